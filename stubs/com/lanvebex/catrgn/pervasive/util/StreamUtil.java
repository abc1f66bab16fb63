// Stand-in for the report host's stream utilities.
package com.lanvebex.catrgn.pervasive.util;

public class StreamUtil {

    public interface Filter {
    }
}
