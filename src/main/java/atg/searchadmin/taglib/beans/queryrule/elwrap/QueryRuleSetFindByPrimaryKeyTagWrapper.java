/*
 * Adds expression support to a tag that looks up a query rule set by key, for its var and
 * queryRuleSetId attributes. The setters save the raw text under two integer keys. doStartTag
 * resolves each saved text against the page context held by the wrapper, passes the Strings to the
 * wrapped tag, and returns the wrapped tag's start result. All remaining lifecycle calls go
 * straight to the wrapped tag, and release also drops the wrapper's page context and saved
 * expressions.
 */
package atg.searchadmin.taglib.beans.queryrule.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.queryrule.QueryRuleSetFindByPrimaryKeyTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class QueryRuleSetFindByPrimaryKeyTagWrapper implements IterationTag, Serializable
{


  //-------------------------------------
  //
  // Constructors
  //
  //-------------------------------------
  /**
   * This is the default constructor
   **/
  public QueryRuleSetFindByPrimaryKeyTagWrapper() 
  {
    super();
  }
  
  //---------------------------------------------------------------------------

  //-----------------------------------
  // _createWrapped()
  //-----------------------------------
  protected QueryRuleSetFindByPrimaryKeyTag _createWrapped()
  {
    // The mWrapped field initializer calls this, so the wrapped tag is fixed when the wrapper is
    // built and outlives release.
    return new QueryRuleSetFindByPrimaryKeyTag();
  }
  
  //---------------------------------------------------------------------------

  //-------------------------------------
  //
  // Methods
  //
  //-------------------------------------
  public int doAfterBody()
    throws JspException
  {
    return mWrapped.doAfterBody();
  }

  //---------------------------------------------------------------------------

  public int doEndTag()
    throws JspException
  {
    // The end-of-tag return code belongs to the wrapped tag, so this wrapper cannot change whether
    // the page continues.
    return mWrapped.doEndTag();
  }

  //---------------------------------------------------------------------------

  /**
   * Evaluates the stored attribute expressions, then delegates to the wrapped tag
   **/
  public int doStartTag()
    throws JspException
  {
    // The key must be set on the wrapped tag before its lookup starts, which is why evaluation
    // comes first.
    evaluateExpressions();
    return mWrapped.doStartTag();
  }

  //---------------------------------------------------------------------------

  /**
   * Returns value of parent
   **/
  public Tag getParent()
  {
    return mWrapped.getParent();
  }

  //---------------------------------------------------------------------------

  /**
   * Clears the wrapper state and releases the wrapped tag
   **/
  public void release()
  {
    // Removes the saved expressions so that a pooled wrapper does not apply stale ones, then lets
    // the wrapped tag release its own state.
    initWrapper();
    mWrapped.release();
  }

  //---------------------------------------------------------------------------

  /**
   * Sets value of pageContext
   **/
  public void setPageContext(PageContext pPageContext)
  {
    // Saved because the stored expressions are resolved later, in doStartTag, against this
    // context.
    mPageContext_ = pPageContext;
    mWrapped.setPageContext(pPageContext);
  }

  //---------------------------------------------------------------------------

  /**
   * Sets value of parent
   **/
  public void setParent(Tag pParent)
  {
    mWrapped.setParent(pParent);
  }

  //---------------------------------------------------------------------------

  //---------------------------------------------------------------------------
  
  /**
   * Passes the id straight to the wrapped tag
   **/
  public void setId(String pValue)
  {
    // Forwarded unevaluated, so expression syntax in an id is kept as literal text.
    mWrapped.setId(pValue);
  }

  //---------------------------------------------------------------------------
  
  /**
   * Stores the var expression for evaluation in doStartTag
   **/
  public void setVar(String pValue)
  {
    // The map is created on first use, and setting var again overwrites the earlier text.
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(EXPR_ID_1, pValue);
  }

  //---------------------------------------------------------------------------
  
  /**
   * Stores the queryRuleSetId expression for evaluation in doStartTag
   **/
 public void setQueryRuleSetId(String pValue)
  {
    // Example: setQueryRuleSetId("${item.id}") stores that string under key 2. doStartTag
    // evaluates it in the page context and passes the resulting String to the wrapped
    // setQueryRuleSetId.
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(EXPR_ID_2, pValue);
  }

  //---------------------------------------------------------------------------

  //-------------------------------------
  //
  // Internal methods
  //
  //-------------------------------------

  private void initWrapper()
  {
    mPageContext_ = null;
    mIdToValue = null;
  }

  /**
   * A null map means no attribute was set, so no wrapped setter is called. Otherwise entries are
   * visited in unspecified HashMap order and each one is evaluated as a String. The map is not
   * emptied, so a wrapper reused without release evaluates the same text again. A failure partway
   * leaves later entries unset.
   */
  private void evaluateExpressions()
    throws JspException
  {
    PageContext pageContext = mPageContext_;
    if (mIdToValue == null)
      return;
    Iterator iterator = mIdToValue.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      // The int value of the key chooses the wrapped setter; a key with no case does nothing.
      switch(((Integer)entry.getKey()).intValue())
      {
      case 1:
        mWrapped.setVar(
          (String)ExpressionEvaluatorManager.evaluate("var", (String)entry.getValue(), String.class, this, pageContext)
        );
        break;

      case 2:
        mWrapped.setQueryRuleSetId(
          (String)ExpressionEvaluatorManager.evaluate("queryRuleSetId", (String)entry.getValue(), String.class, this, pageContext)
          );
        break;

      }
    }
  }

  //-------------------------------------
  //
  // Member variables
  //
  //-------------------------------------
  protected QueryRuleSetFindByPrimaryKeyTag mWrapped = _createWrapped();
  /**
   * Transient, so it is missing after deserialization until setPageContext supplies it.
   */
  transient PageContext mPageContext_;
  /**
   * Holds the pending var and queryRuleSetId expressions. It is null before the first setter call
   * and after release.
   */
  HashMap mIdToValue;
  
  private static final long serialVersionUID = 1;
  
  /**
   * Each key equals a case label in evaluateExpressions; the two must change together.
   */
  private static final Integer EXPR_ID_1 = NumberTable.getInteger(1);
  private static final Integer EXPR_ID_2 = NumberTable.getInteger(2);
}
