/*
 * Lets a JSP supply var and name to QueryRuleGroupFindByNameTag as EL expressions. The wrapper
 * records each attribute's unevaluated string in mIdToValue (id 1 for var, id 2 for name). In
 * doStartTag it resolves those strings with ExpressionEvaluatorManager against the page context it
 * kept from setPageContext, sets the String results on the wrapped tag, and then starts that tag.
 * All remaining tag methods delegate directly, and release drops the recorded context and strings.
 */
package atg.searchadmin.taglib.beans.queryrule.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.queryrule.QueryRuleGroupFindByNameTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * EL wrapper for QueryRuleGroupFindByNameTag
 */
public class QueryRuleGroupFindByNameTagWrapper implements IterationTag, Serializable {
  
  //-------------------------------------
  // member variables
  //-------------------------------------
  
  protected  QueryRuleGroupFindByNameTag  mWrapped = _createWrapped();
  /**
   * Retained for evaluating attributes in doStartTag; transient, so it is lost on serialization
   * and must be supplied again by setPageContext.
   */
  transient PageContext mPageContext_;
  // property id -> expression, evaluated in doStartTag
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
  
  //-------------------------------------
  // factory methods
  //-------------------------------------
  protected QueryRuleGroupFindByNameTag _createWrapped()
  {
    // Creates the single delegate used by every method of this wrapper, once per wrapper instance.
    return ( new QueryRuleGroupFindByNameTag() );
  }
  
  
  //-------------------------------------
  //-------------------------------------
  public int doAfterBody()
    throws JspException
  {
    return ( this.mWrapped.doAfterBody() ); 
  }
  
  //-----------------------------------
  public int doEndTag()
    throws JspException
  {
    return ( this.mWrapped.doEndTag() ); 
  }
  
  //-----------------------------------
  public int doStartTag()
    throws JspException
  {
    // Must precede the delegate call; otherwise the wrapped tag would begin without its resolved
    // var and name.
    evaluateExpressions ();
    return ( this.mWrapped.doStartTag() ); 
  }
  
  //-----------------------------------
  public Tag getParent()
  {
    return ( this.mWrapped.getParent() ); 
  }
  
  //-----------------------------------
  public void release()
  {
    // Resets the map so that a wrapper reused for another tag occurrence only evaluates attributes
    // set for that occurrence.
    initWrapper ();
    this.mWrapped.release(); 
  }
  
  //-----------------------------------
  public void setPageContext( PageContext pPC )
  {
    this.mPageContext_ = pPC;    
    this.mWrapped.setPageContext( pPC ); 
  }
  
  //-----------------------------------
  public void setParent( Tag pTag )
  {
    this.mWrapped.setParent( pTag ); 
  }
  
  //-----------------------------------
  public void setId( String pId )
  {
    this.mWrapped.setId( pId ); 
  }
  
  
  
  //-------------------------------------
  // property: Var
  //-----------------------------------
  public void setVar( String pVar )
  {
    // Putting under key 1 again replaces the previous expression; only one pending value per
    // attribute exists.
    if (this.mIdToValue == null)
      this.mIdToValue = new HashMap();
    this.mIdToValue.put( NumberTable.getInteger( 1 ), pVar);
  }
  
  
  //-------------------------------------
  // property: Name
  //-----------------------------------
  public void setName( String pName )
  {
    if (this.mIdToValue == null)
      this.mIdToValue = new HashMap();
    // Key 2 here corresponds to case 2 in evaluateExpressions, which calls the wrapped setName.
    this.mIdToValue.put( NumberTable.getInteger( 2 ), pName);
  }
  
  
  //-------------------------------------
  //-------------------------------------
  private void initWrapper()
  {
    this.mPageContext_ = null;
    this.mIdToValue = null;
  }
  
  //-----------------------------------
  private void evaluateExpressions()
    throws JspException
  {
    PageContext pageContext = mPageContext_;
    // A null map means no attribute was set since construction or the last release, so nothing is
    // pushed to the wrapped tag.
    if (this.mIdToValue == null)
      return;
    Map.Entry entry;
    // Because the map is not emptied, every doStartTag before release evaluates the same
    // expressions again.
    for (Iterator i = this.mIdToValue.entrySet ().iterator (); i.hasNext (); )
    {
      entry = (Map.Entry) i.next ();
      switch ( ((Integer)entry.getKey ()).intValue () )
      {
        // property: Var
        case 1:
          this.mWrapped.setVar( (String)
              ExpressionEvaluatorManager.evaluate
                ( "var", (String)entry.getValue (), String.class, this, pageContext ) );
          break;
        // property: Name
        case 2:
          // Example: setName("${param.group}") leads to evaluation of that text as attribute
          // "name" with expected type String, and the cast result goes to the wrapped setName.
          this.mWrapped.setName( (String)
              ExpressionEvaluatorManager.evaluate
                ( "name", (String)entry.getValue (), String.class, this, pageContext ) );
          break;
      }
    }
  }
}
