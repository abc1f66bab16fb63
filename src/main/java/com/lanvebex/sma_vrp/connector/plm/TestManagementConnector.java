package com.lanvebex.sma_vrp.connector.plm;

import com.lanvebex.catrgn.connector.configuration.interfaces.TypeStructure;
import com.lanvebex.catrgn.connector.interfaces.IRGNConnector;
import com.lanvebex.catrgn.connector.interfaces.UniObject;
import com.lanvebex.catrgn.connector.utils.DataModelFactory;
import com.lanvebex.catrgn.i18n.I18nString;
import com.lanvebex.catrgn.i18n.I18nUtil;
import com.lanvebex.catrgn.pervasive.server.RequestNfo;
import com.lanvebex.catrgn.pervasive.util.StreamUtil;
import com.lanvebex.catrgn.report.datamodel.Method;
import com.lanvebex.catrgn.report.datamodel.Type;
import com.lanvebex.catrgn.report.datamodel.Util;
import com.lanvebex.catrgn.richText.RichText;
import com.matrixone.apps.domain.DomainObject;
import com.matrixone.apps.domain.util.PropertyUtil;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import matrix.db.Context;

public class TestManagementConnector implements IRGNConnector {

    /** Constants */
    private static final int DETAILS_METHOD_ID = 0;
    /**
     * The ids 0, 1 and 2 must stay distinct, because invoke selects the attribute to read by this
     * value alone.
     */
    private static final int E_RESULT_METHOD_ID = 1;
    private static final int A_RESULT_METHOD_ID = 2;
    private static final String TEST_CASE = "PLM.VV_Test_Case";
    private static final String TEST_RESULT = "PLM.VV_Test_Result";
    private static final String TEST_STEP_RESULT = "PLM.VV_Test_Step_Result";
    private static final String TEST_SCRIPT = "PLM.VV_Test_Script";
    private static final String TEST_STEP = "PLM.VV_Test_Step";
    private static final String TEST_SPECIFICATION = "PLM.VV_Test_Specification";
    private static final String DETAILS = "Details (Rich Content)";
    private static final String E_RESULT = "Expected Result (Rich Content)";
    private static final String A_RESULT = "Actual Result (Rich Content)";
    private static final String DETAILS_ATTRIBUTE = "attribute_VV_TEST_ELEMENT.Details";
    private static final String E_RESULT_ATTRIBUTE = "attribute_VV_Test_Step.Expected_Result";
    private static final String A_RESULT_ATTRIBUTE = "attribute_VV_Test_Step_Result.Actual_Result";
    private static final String GET_DETAILS = "getDetails";

    private Context context = null;

    @Override
    public void initialize(RequestNfo pRequestNfo) throws ConnectorException {
        // invoke reads the attribute through this context, so initialize must run before any
        // invoke call.
        this.context = (Context) pRequestNfo.getProperty(Context.class);
    }


    @Override
    public void fillTypes(RequestNfo pRequestNfo, TypeStructure pTypeStructure) throws ConnectorException {
        // No types to add
    }


    @Override
    public void fillMethodsOfType(RequestNfo pRequestNfo, Type pType) throws ConnectorException {
        // These four types name their Details method after the type itself.
        boolean hasDetails = pType.getName().equals(TEST_CASE)
                ||  pType.getName().equals(TEST_RESULT)
                || pType.getName().equals(TEST_SCRIPT)
                ||  pType.getName().equals(TEST_SPECIFICATION);
        // Create a method for the attribute Details (rich text)
        // Assign an Internal Method Id to the method as requested by the connector.
        // This internal method Id will be used in the invoke method later.
        // Specify the name of method and its description.
        // The method kind is 1 for all methods; the internal method Id
        // identifies what the method provides.
        // For this number here I arbitrarily decided to use 0.
        if (hasDetails) {
            DataModelFactory.newMethod(pType,
                    pType.getName(),
                    new I18nString(DETAILS),
                    new I18nString(DETAILS),
                    I18nUtil.STR_ATTRIBUTE_CATEGORY,
                    DETAILS_METHOD_ID,
                    1,
                    Util.STANDARD_RICHTEXT,
                    this);
        }
        if (pType.getName().equals(TEST_STEP) || pType.getName().equals(TEST_STEP_RESULT)) {
            // Test Step and Test Step Result get a Details method named getDetails instead of the
            // type name, but it shares internal id 0, so invoke reads the same Details attribute
            // as for the other test types.
            DataModelFactory.newMethod(pType,
                    GET_DETAILS,
                    new I18nString(DETAILS),
                    new I18nString(DETAILS),
                    I18nUtil.STR_ATTRIBUTE_CATEGORY,
                    DETAILS_METHOD_ID,
                    1,
                    Util.STANDARD_RICHTEXT,
                    this);
        }
        if (pType.getName().equals(TEST_STEP)) {
            DataModelFactory.newMethod(pType,
                    pType.getName(),
                    new I18nString(E_RESULT),
                    new I18nString(E_RESULT),
                    I18nUtil.STR_ATTRIBUTE_CATEGORY,
                    E_RESULT_METHOD_ID,
                    1,
                    Util.STANDARD_RICHTEXT,
                    this);
        }
        if (pType.getName().equals(TEST_STEP_RESULT)) {
            DataModelFactory.newMethod(pType,
                    pType.getName(),
                    new I18nString(A_RESULT),
                    new I18nString(A_RESULT),
                    I18nUtil.STR_ATTRIBUTE_CATEGORY,
                    A_RESULT_METHOD_ID,
                    1,
                    Util.STANDARD_RICHTEXT,
                    this);
        }
    }

    @Override
    public Object invoke(UniObject pUniObject, Method pMethod, Object... pArgs) throws ConnectorException {

        Object result = null;
        // Dispatch is on the internal method id, not the method name, so each id must stay
        // distinct and match what fillMethodsOfType assigned. Any other id throws.
        switch (pMethod.getInternalMethodId()) {
            case DETAILS_METHOD_ID:
                // The schema property for the attribute name is looked up again on every call.
                result = getAttribute(pUniObject,
                        this.context,
                        PropertyUtil.getSchemaProperty(this.context, DETAILS_ATTRIBUTE));
                break;
            case E_RESULT_METHOD_ID:
                result = getAttribute(pUniObject,
                        this.context,
                        PropertyUtil.getSchemaProperty(this.context, E_RESULT_ATTRIBUTE));
                break;
            case A_RESULT_METHOD_ID:
                result = getAttribute(pUniObject,
                        this.context,
                        PropertyUtil.getSchemaProperty(this.context, A_RESULT_ATTRIBUTE));
                break;
            default:
                throw new ConnectorException("Unknown Method Kind: " + pMethod.toString());
        }
        return result;
    }

    @Override
    public long buildTimestampOfObjects(RequestNfo pRequestNfo, Set<String> pIds) {
        // This returns 0 for every set of ids, including an empty one.
        return 0;
    }

    /**
     * Retrieves the value of the specified attribute for this object as rich text.
     * 
     * @param pUniObject
     *                  UniObject [IN] The UniObject for where the method is called from.
     * @param pContext
     *                  context [IN] The context used to obtain the attribute.
     * @param pAttributeName
     *                  String [IN] the name of the attribute to be retrieved.
     *
     * @return The HTML rich text of the attribute value, or null on failure.
     */
    private static Object getAttribute(UniObject pUniObject, Context pContext, String pAttributeName) {
        // Every failure yields null instead of an exception, so callers cannot tell a read error
        // from a failed conversion.
        Object attributeObject = null;
        try {
            String attributeValue;
            DomainObject thisObject = new DomainObject(pUniObject.getId());
            attributeValue = thisObject.getAttributeValue(pContext, pAttributeName);
            // The value is encoded as UTF-8 bytes and wrapped as HTML rich text with no stream
            // filters. A null attribute value would throw here and also end in a null result.
            attributeObject = RichText.Factory.create(RichText.Type.HTML, attributeValue.getBytes(StandardCharsets.UTF_8),
                    new StreamUtil.Filter[0]);
        } catch (Exception e) {
            // do nothing, attributeObject = null at declaration
        }
        return attributeObject;
    }
}
