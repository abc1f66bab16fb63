// Stand-in for the report host's type structure.
package com.lanvebex.catrgn.connector.configuration.interfaces;

public interface TypeStructure {
}
