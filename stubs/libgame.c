/* Stand-in for the game's native library libgame (the cocos2d-x engine and game code, not rebuilt): empty, so that System.loadLibrary("game") loads. */
