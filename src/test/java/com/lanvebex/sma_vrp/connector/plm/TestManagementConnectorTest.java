/*
 * Checks that ServiceLoader registers exactly one connector factory, with the expected prefix,
 * dependency and connector class. It then drives that connector with example/plm.properties as
 * session data, checking the methods each type gets and the values invoke returns. connector()
 * loads the data, stores the Context in the shared requestNfo and initializes the connector.
 * methods() must pass that same requestNfo, so it is only called after connector().
 */
package com.lanvebex.sma_vrp.connector.plm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lanvebex.catrgn.connector.interfaces.IRGNConnector;
import com.lanvebex.catrgn.connector.providers.ConnectorFactory;
import com.lanvebex.catrgn.i18n.I18nString;
import com.lanvebex.catrgn.pervasive.server.RequestNfo;
import com.lanvebex.catrgn.report.datamodel.Method;
import com.lanvebex.catrgn.report.datamodel.Type;
import com.lanvebex.sma_vrp.connector.plm.factory.TestManagementConnectorFactory;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

import matrix.db.Context;
import org.junit.jupiter.api.Test;

class TestManagementConnectorTest {

    /**
     * Shared by connector() and methods(), so the filling sees the Context. JUnit Jupiter makes a
     * new test instance per test method by default, so it is not reused across tests.
     */
    private final RequestNfo requestNfo = new RequestNfo();

    /** The connector that the registered factory creates, initialized with the example data. */
    private IRGNConnector connector() throws Exception {
        Context context = new Context();
        // The path is relative to the working directory, so the tests must run from the folder
        // that holds example/plm.properties.
        try (Reader reader = Files.newBufferedReader(Path.of("example/plm.properties"))) {
            context.load(reader);
        }
        this.requestNfo.setProperty(Context.class, context);
        // Takes the first provider, which serviceLoaderFindsTheFactory asserts is the only one.
        // With none registered, next() throws NoSuchElementException.
        IRGNConnector connector = ServiceLoader.load(ConnectorFactory.class).iterator().next().create();
        connector.initialize(this.requestNfo);
        return connector;
    }

    private List<Method> methods(IRGNConnector pConnector, String pTypeName) throws Exception {
        // A fresh Type starts with an empty method list, so the result holds only what
        // fillMethodsOfType added.
        Type type = new Type(pTypeName);
        pConnector.fillMethodsOfType(this.requestNfo, type);
        return type.getMethods();
    }

    @Test
    void serviceLoaderFindsTheFactory() {
        List<ConnectorFactory> factories = ServiceLoader.load(ConnectorFactory.class).stream()
                .map(ServiceLoader.Provider::get).toList();
        assertEquals(1, factories.size());
        ConnectorFactory factory = factories.get(0);
        assertEquals(TestManagementConnectorFactory.class, factory.getClass());
        assertEquals("PLM", factory.getPrefix());
        assertEquals(Set.of("com.lanvebex.catrgn.connector.plm.PLMConnector"), factory.getDependencies());
        assertEquals(TestManagementConnector.class, factory.create().getClass());
    }

    @Test
    void fillMethodsOfTypeGivesEachTypeItsMethods() throws Exception {
        IRGNConnector connector = connector();
        // Order matters: getDetails comes first, then the step's own attribute, and each method
        // prints as name [label].
        assertEquals("[getDetails [Details (Rich Content)], PLM.VV_Test_Step [Expected Result (Rich Content)]]",
                methods(connector, "PLM.VV_Test_Step").toString());
        assertEquals("[PLM.VV_Test_Case [Details (Rich Content)]]", methods(connector, "PLM.VV_Test_Case").toString());
        // A type the connector does not handle gets an empty list rather than an exception.
        assertEquals(List.of(), methods(connector, "PLM.Part"));
    }

    @Test
    void invokeReadsEachMethodsAttribute() throws Exception {
        IRGNConnector connector = connector();
        List<Method> step = methods(connector, "PLM.VV_Test_Step");
        // Index 0 is getDetails and index 1 is Expected Result, matching the order asserted in the
        // previous test.
        assertEquals("<p>Open the login page</p>", connector.invoke(() -> "step1", step.get(0)).toString());
        assertEquals("<p>The login form shows</p>", connector.invoke(() -> "step1", step.get(1)).toString());
        Method actualResult = methods(connector, "PLM.VV_Test_Step_Result").get(1);
        // The curly quotes and accented letter check that non-ASCII text comes through from the
        // data file to the rich text unchanged.
        assertEquals("<p>The form showed “Café”</p>", connector.invoke(() -> "stepresult1", actualResult).toString());
    }

    @Test
    void invokeErrorPaths() throws Exception {
        IRGNConnector connector = connector();
        // Asking a test case object for a step's Expected Result must give null, not throw.
        assertNull(connector.invoke(() -> "case1", methods(connector, "PLM.VV_Test_Step").get(1)));
        // This method was not made by fillMethodsOfType, so the connector does not know its
        // internal id and must throw ConnectorException.
        Method unknown = new Method("unknown", new I18nString("Unknown"), 3);
        assertThrows(IRGNConnector.ConnectorException.class, () -> connector.invoke(() -> "case1", unknown));
    }
}
