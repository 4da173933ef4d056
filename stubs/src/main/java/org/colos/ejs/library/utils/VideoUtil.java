// Stand-in for the simulation runtime: the video capture tool, which this runtime leaves out.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
