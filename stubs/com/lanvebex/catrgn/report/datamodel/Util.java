// Stand-in for the report host's standard types.
package com.lanvebex.catrgn.report.datamodel;

public class Util {

    public static final Type STANDARD_RICHTEXT = new Type("RichText");
}
