package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRuleGroup;
import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Retrieves a query rule group and stores the "queryRules" value in a page
 * variable, which is of type int.
 * 
 * <dl><dt><b>Required Attributes</b></dt><dl>
 * <dt>queryRuleGroupId<dl>
 * Query rule group id.</dl>
 * </dl></dl>
 *
 * @see atg.searchadmin.repository.beans.queryrule.QueryRuleGroup
 */
public class QueryRuleGroupGetQueryRulesTag extends PageVariableTagSupport {
  private static final long serialVersionUID = 1L;

  //-------------------------
  // PROPERTY: queryRuleGroupId
  private String mQueryRuleGroupId;

  //-------------------------------------
  /**
   * Retrieves a query rule group and stores the "queryRules" value in a page 
   * variable, which is of type int.
   * 
   * @return EVAL_BODY_INCLUDE 
   *
   * @exception JspException if doStartTag fails.
   */
  public int doStartTag ()
    throws JspException
  {
    try
    {
      // The homes are looked up by this fixed repository name on every start tag. The other query
      // rule tags in this package use the same name.
      QueryRuleRepositoryHomes homes = 
              QueryRuleRepositoryHomes.getHomes(
                      "QueryRuleRepository/repository");
      // If the lookup fails, the FinderException is caught below and rethrown, so the page
      // variable is never set.
      QueryRuleGroup queryRuleGroup = homes.getQueryRuleGroupHome ().
              findByPrimaryKey (getQueryRuleGroupId ());

      // The int is boxed into an Integer to match the type the TEI declares. Changing one requires
      // changing the other.
      setPageVariable (new Integer (queryRuleGroup.getQueryRules ()));

      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException e)
    {
      // A FinderException is wrapped in a ContainerJspException because doStartTag may only throw
      // JspException.
      throw new ContainerJspException (e);
    }
  }

  //-------------------------------------
  /**
   * Returns the query rule group id.
   *
   * @return the query rule group id
   **/

  public String getQueryRuleGroupId ()
  {
    return mQueryRuleGroupId;
  }

  //-------------------------------------
  /**
   * Sets the query rule group id.
   *
   * @param pQueryRuleGroupId the query rule group id
   **/

  public void setQueryRuleGroupId (String pQueryRuleGroupId)
  {
    mQueryRuleGroupId = pQueryRuleGroupId;
  }

  //-------------------------------------
  /**
   * Releases all referenced resources.
   **/

  public void release ()
  {
    super.release();
    // The id is cleared after the superclass releases, so a reused handler does not keep the
    // previous group id.
    setQueryRuleGroupId (null);
  }

  //-------------------------------------
  /**
   * Tag extra info declaring the page variable as an int holding the
   * "queryRules" value of the query rule group.
   **/

  public static class TEI extends PageVariableTagSupport.TEI {

    protected String getTagName() {
      return "queryRuleGroupGetQueryRules";
    }

    protected String getIdType(TagData pData) {
      // This must stay in step with the Integer stored in doStartTag.
      return Integer.class.getName();
    }
  }

  
}
