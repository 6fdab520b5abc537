package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.searchadmin.repository.beans.queryrule.QueryRuleSetHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/** Finds all the QueryRuleSets and stores their collection in a page variable
  *
  **/
public class QueryRuleSetFindAllTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  //-------------------------------------
  /** Execute the start tag.  
    * Finds all QueryRuleSets and assigns their collection to a page variable
    * @return EVAL_BODY_INCLUDE
    *
    * @exception JspException if doStartTag fails.
    **/

  public int doStartTag ()
    throws JspException
  {
    // This tag takes no attributes, so it holds no state to clear in release.
    try {
      QueryRuleRepositoryHomes homes = 
              QueryRuleRepositoryHomes.getHomes(
                      "QueryRuleRepository/repository");
      QueryRuleSetHome queryRuleSetHome = homes.getQueryRuleSetHome();
                      
      // The collection is stored without copying or filtering. An empty result is still stored.
      Collection coll =
        queryRuleSetHome.findAll ();

      setPageVariable (coll);
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException e) {
      // A FinderException is wrapped because doStartTag may only throw JspException.
      throw new ContainerJspException (e);
    }
  }

  //-------------------------------------

  public static class TEI extends PageVariableTagSupport.TEI {

    protected String getTagName() {
      return "queryRuleSetFindAll";
    }

    protected String getIdType(TagData pData) {
      // This declares the raw Collection type. The element type is not declared to the page.
      return Collection.class.getName();
    }
  }

}
