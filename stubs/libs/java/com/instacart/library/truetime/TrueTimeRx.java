// Stand-in for the TrueTime library (package com.instacart.library.truetime), written from this
// app's calls.
package com.instacart.library.truetime;

/** The app reads the time through this name (TrueTimeRx.now()); the work is in TrueTime. */
public class TrueTimeRx extends TrueTime {
}
