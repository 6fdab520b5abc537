package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRulePattern;
import atg.searchadmin.repository.beans.queryrule.QueryRulePatternHome;
import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/** Finds a QueryRulePattern with the given id and stores it in a page variable
  *
  * Required Attributes:
  *    queryRulePatternId   Query rule pattern id
  *
  **/
public class QueryRulePatternFindByPrimaryKeyTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  //-------------------------
  // PROPERTY: queryRulePatternId
  //-------------------------
  private String mQueryRulePatternId;

  //-------------------------------------
  /** Execute the start tag.  Finds a QueryRulePattern with the given id
    * and stores it in a page variable
    *
    * @return EVAL_BODY_INCLUDE
    *
    * @exception JspException if doStartTag fails.
    **/

  public int doStartTag ()
    throws JspException
  {
    try {
      // This uses the same fixed repository name as the other query rule tags.
      QueryRuleRepositoryHomes homes = 
              QueryRuleRepositoryHomes.getHomes(
                      "QueryRuleRepository/repository");
      // Actually finds the QueryRulePattern object
      QueryRulePatternHome queryRulePatternHome = homes.getQueryRulePatternHome();
      // The found pattern is stored as is. A FinderException skips this and is rethrown below.
      setPageVariable (queryRulePatternHome.findByPrimaryKey (getQueryRulePatternId ()));
      // The body is evaluated only after the variable has been set.
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException e) {
      // A FinderException is wrapped because doStartTag may only throw JspException.
      throw new ContainerJspException (e);
    }
  }

  //-------------------------------------
  /** Returns the query rule pattern id.
    **/

  public String getQueryRulePatternId ()
  {
    return mQueryRulePatternId;
  }

  //-------------------------------------
  /** Sets the query rule pattern id.
    **/

  public void setQueryRulePatternId (String pQueryRulePatternId)
  {
    mQueryRulePatternId = pQueryRulePatternId;
  }

  //-------------------------------------
  /** Releases all referenced resources.
    **/

  public void release ()
  {
    super.release();
    // The id is cleared so a reused handler does not look up the previous pattern.
    setQueryRulePatternId (null);
  }

  //-------------------------------------

  public static class TEI extends PageVariableTagSupport.TEI {

    protected String getTagName() {
      return "queryRulePatternFindByPrimaryKey";
    }

    protected String getIdType(TagData pData) {
      // This must match the type returned by findByPrimaryKey and stored in doStartTag.
      return QueryRulePattern.class.getName();
    }
  }

}
