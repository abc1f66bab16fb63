// Stand-in for the report host's object handle.
package com.lanvebex.catrgn.connector.interfaces;

public interface UniObject {

    String getId();
}
