/* Stand-in for the app's own native library, libYourName, which MainActivity.ll() loads.
   That library can't be had; this one only lets System.loadLibrary("YourName") succeed. */
