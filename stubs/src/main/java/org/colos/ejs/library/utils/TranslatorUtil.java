// Stand-in for the simulation runtime: the translation tool, which this runtime leaves out.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
