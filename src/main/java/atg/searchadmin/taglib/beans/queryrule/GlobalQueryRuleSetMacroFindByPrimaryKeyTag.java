package atg.searchadmin.taglib.beans.queryrule;

import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacro;
import atg.searchadmin.repository.beans.queryrule.GlobalQueryRuleSetMacroHome;
import atg.searchadmin.repository.beans.queryrule.QueryRuleRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Gets a GlobalQueryRuleSetMacro using its primary key.
 *
 * @beaninfo
 *          description: This tag gets an instance of GlobalQueryRuleSetMacro using its ID.
 */
public class GlobalQueryRuleSetMacroFindByPrimaryKeyTag extends PageVariableTagSupport {
  
  /** Serialized. */
  private static final long serialVersionUID = 1L;
  
  /** globalQueryRuleSetMacroId property.  */
  private String mGlobalQueryRuleSetMacroId;
  

  /**
   * Called when the tag starts.  It sets the output variable.
   *
   * @return Status when calling tag library API.
   *
   * @exception JspException is thrown if an error occurs finding the globalQueryRuleSetMacro.
   */
  public int doStartTag() throws JspException {
    // A FinderException from the lookup is rethrown wrapped in ContainerJspException, and the body
    // is then skipped.
    try {
      QueryRuleRepositoryHomes homes = QueryRuleRepositoryHomes.getHomes("QueryRuleRepository/repository"); 
      GlobalQueryRuleSetMacroHome home = homes.getGlobalQueryRuleSetMacroHome();
      // The id comes from the tag attribute. If the attribute was never set, or release has
      // cleared it, the id is null and goes to findByPrimaryKey unchecked.
      String id = getGlobalQueryRuleSetMacroId();
      // The lookup runs before setPageVariable, so the variable is assigned only when a macro is
      // returned. Its declared type in TEI is GlobalQueryRuleSetMacro.
      setPageVariable(home.findByPrimaryKey(id));
      return EVAL_BODY_INCLUDE;
    } catch(FinderException fe) {
 	  throw new ContainerJspException(fe);
    }
  } // doStartTag()
  

  /**
   * Gets the id of the globalQueryRuleSetMacro being requested.
   *
   * @return The id of the globalQueryRuleSetMacro being requested.
   */
  public String getGlobalQueryRuleSetMacroId() { return mGlobalQueryRuleSetMacroId; }

  /**
   * Sets the id of the globalQueryRuleSetMacro being requested.
   *
   * @param pGlobalQueryRuleSetMacroId The id of the globalQueryRuleSetMacro being requested.
   */
  public void setGlobalQueryRuleSetMacroId(String pGlobalQueryRuleSetMacroId) {
    mGlobalQueryRuleSetMacroId = pGlobalQueryRuleSetMacroId;
  }


  /**
   * Releases this tag's resources.
   */
  @Override
  public void release() {
    super.release();

    // The id is cleared after the superclass release, which returns the handler to its state
    // before any attribute was set. The id is the only state this class adds.
    setGlobalQueryRuleSetMacroId(null);
  } // release()


  /**
   * The tag extra info for the globalQueryRuleSetMacroFindByPrimaryKey tag.
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    @Override
    protected String getTagName() {
      return "globalQueryRuleSetMacroFindByPrimaryKey";
    }


    /**
     * Gets the type of the object in the scripting variable.
     *
     * @param pData The tag data object.  It holds the name and type if specified in the TLD.
     * @return The type of the object.
     */
    @Override
    protected String getIdType(TagData pData) {
      // Return the id type.
      return GlobalQueryRuleSetMacro.class.getName();
    } // getIdType()

  } // TEI

} // GlobalQueryRuleSetMacroFindByPrimaryKeyTag
