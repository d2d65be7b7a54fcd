// Stand-in for io.dcloud.feature.unimp.DCUniMPJSCallback (DCloud uni-MP SDK not served): the
// handle an event from a mini-program carries for answering it. The app never answers, so it has
// no members here.
package io.dcloud.feature.unimp;

public class DCUniMPJSCallback {
}
