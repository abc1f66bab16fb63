// Stand-in for the ENOVIA session: the server's schema names and attribute values as properties.
package matrix.db;

import java.util.Properties;

public class Context extends Properties {
}
