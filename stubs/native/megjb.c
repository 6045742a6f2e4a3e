/*
 * Stand-in for libmegjb, the billing SDK's native library that CmgameApplication loads with
 * System.loadLibrary("megjb"). It holds no code: loading it is all the project asks of it.
 */
