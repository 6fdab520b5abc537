package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSet;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSetHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/** Finds a QueryRuleSet with the given name and stores it in a page variable
  *
  * Required Attributes:
  *    name 			Query rule set name
  *
  **/
public class QueryRuleSetFindByNameTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  //-------------------------
  // PROPERTY: name
  private String mName;

  //-------------------------------------
  /** Execute the start tag.  Finds a QueryRuleSet with the given name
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
      // The set is looked up by name rather than by id. The result is stored as is.
      setPageVariable (queryRuleSetHome.findByName (getName ()));
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException e) {
      // A FinderException is wrapped because doStartTag may only throw JspException, so the body
      // is skipped.
      throw new ContainerJspException (e);
    }
  }

  //-------------------------------------
  /** Returns the query rule set name.
    **/

  public String getName () {
    return mName;
  }

  //-------------------------------------
  /** Sets the query rule set name.
    **/

  public void setName (String pName) {
    mName = pName;
  }

  //-------------------------------------
  /** Releases all referenced resources.
    **/

  public void release () {
    super.release();
    // The name is cleared so a reused handler does not look up the previous set.
    setName (null);
  }

  //-------------------------------------

  public static class TEI extends PageVariableTagSupport.TEI {

    protected String getTagName() {
      return "queryRuleSetFindByName";
    }

    protected String getIdType(TagData pData) {
      // This must match the type stored in doStartTag.
      return QueryRuleSet.class.getName();
    }
  }

}
