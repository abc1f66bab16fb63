/*
 * Reads a properties data file into a Context and stores it in a RequestNfo under Context.class.
 * For each ConnectorFactory that ServiceLoader finds, it creates and initializes a connector.
 * Then, for each type and id pair of the arguments, it fills the type's methods and prints what
 * invoke returns for that id.
 */
package com.lanvebex.sma_vrp.example;

import com.lanvebex.catrgn.connector.interfaces.IRGNConnector;
import com.lanvebex.catrgn.connector.providers.ConnectorFactory;
import com.lanvebex.catrgn.pervasive.server.RequestNfo;
import com.lanvebex.catrgn.report.datamodel.Method;
import com.lanvebex.catrgn.report.datamodel.Type;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ServiceLoader;

import matrix.db.Context;

/**
 * Plays the report host's part: loads the connectors and prints each method of the given objects.
 * Usage: ReportExample &lt;data file&gt; &lt;type&gt; &lt;id&gt; [&lt;type&gt; &lt;id&gt; ...]
 */
public class ReportExample {

    public static void main(String[] pArgs) throws Exception {
        Context context = new Context();
        try (Reader reader = Files.newBufferedReader(Path.of(pArgs[0]))) {
            context.load(reader);
        }
        RequestNfo requestNfo = new RequestNfo();
        // Connectors look the session up by its class key, so it must be set before initialize.
        requestNfo.setProperty(Context.class, context);
        for (ConnectorFactory factory : ServiceLoader.load(ConnectorFactory.class)) {
            System.out.println(factory.getPrefix() + " depends on " + factory.getDependencies());
            IRGNConnector connector = factory.create();
            connector.initialize(requestNfo);
            // Reads arguments in pairs from index 1, so a trailing type without an id is skipped:
            // with length 4 only i=1 runs, since 4 < 4 fails.
            for (int i = 1; i + 1 < pArgs.length; i += 2) {
                // The lambda captures this effectively final local and serves as the UniObject
                // whose getId gives the id.
                String id = pArgs[i + 1];
                Type type = new Type(pArgs[i]);
                connector.fillMethodsOfType(requestNfo, type);
                for (Method method : type.getMethods()) {
                    System.out.println(id + " " + method + ": " + connector.invoke(() -> id, method));
                }
            }
        }
    }
}
