package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSetHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/** Finds a QueryRuleSet with the given id and stores it in a page variable
  *
  * Required Attributes:
  *    queryRuleSetId 			Query rule set id
  *
  **/
public class QueryRuleSetFindByPrimaryKeyTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  //-------------------------
  // PROPERTY: queryRuleSetId
  //-------------------------
  private String mQueryRuleSetId;

  //-------------------------------------
  /** Execute the start tag.  Finds a QueryRuleSet with the given id
    * and stores it in a page variable
    *
    * @return EVAL_BODY_INCLUDE
    *
    * @exception JspException if doStartTag fails.
    **/

  public int doStartTag ()
    throws JspException
  {
    // This uses the same fixed repository name as the other query rule tags.
    try {
      // Actually finds the QueryRuleSet object
      QueryRuleRepositoryHomes homes = 
              QueryRuleRepositoryHomes.getHomes(
                      "QueryRuleRepository/repository");
      QueryRuleSetHome queryRuleSetHome = homes.getQueryRuleSetHome();
      // The result is stored as is. A FinderException skips this and is rethrown below.
      setPageVariable (queryRuleSetHome.findByPrimaryKey (getQueryRuleSetId ()));
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException e) {
      // A FinderException is wrapped because doStartTag may only throw JspException.
      throw new ContainerJspException (e);
    }
  }

  //-------------------------------------
  /** Returns the query rule set id.
    **/

  public String getQueryRuleSetId () {
    return mQueryRuleSetId;
  }

  //-------------------------------------
  /** Sets the query rule set id.
    **/

  public void setQueryRuleSetId (String pQueryRuleSetId) {
    mQueryRuleSetId = pQueryRuleSetId;
  }

  //-------------------------------------
  /** Releases all referenced resources.
    **/

  public void release () {
    super.release();
    // The id is cleared so a reused handler does not look up the previous set.
    setQueryRuleSetId (null);
  }

  //-------------------------------------

  public static class TEI extends PageVariableTagSupport.TEI {

    protected String getTagName() {
      return "queryRuleSetFindByPrimaryKey";
    }

    protected String getIdType(TagData pData) {
      // This must match the type stored in doStartTag.
      return QueryRuleSet.class.getName();
    }
  }

}
