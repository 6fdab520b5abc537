/*
 * Stand-in for the ATG platform's repackaged copy of Apache's JSTL 1.0 evaluator manager, which no
 * registry serves: it hands on to org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager
 * of taglibs:standard.
 */
package atg.apache.taglibs.standard.lang.support;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Evaluates the ${...} attribute values of the EL wrappers.
 */
public class ExpressionEvaluatorManager {

  /**
   * Evaluates an attribute value with the JSTL 1.0 expression language.
   *
   * @param pAttributeName The name of the attribute.
   * @param pExpression The attribute value.
   * @param pExpectedType The type the result is converted to.
   * @param pTag The tag that holds the attribute.
   * @param pPageContext The page context.
   * @return The value.
   * @exception JspException if the expression does not evaluate.
   */
  public static Object evaluate(String pAttributeName, String pExpression, Class pExpectedType,
                                Tag pTag, PageContext pPageContext) throws JspException {
    return org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager.evaluate(
        pAttributeName, pExpression, pExpectedType, pTag, pPageContext);
  }
}
