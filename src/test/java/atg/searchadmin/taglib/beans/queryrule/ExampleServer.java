package atg.searchadmin.taglib.beans.queryrule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/**
 * Starts the example webapp (example/) in embedded Tomcat 9 on localhost, with this library
 * on the classpath.
 */
public class ExampleServer {

  /**
   * Starts Tomcat with the example webapp at the root path.
   *
   * @param pPort The port, 0 for a free one.
   * @return The started Tomcat.
   * @exception IOException if the work folder can't be made.
   * @exception LifecycleException if Tomcat does not start.
   */
  public static Tomcat start(int pPort) throws IOException, LifecycleException {
    Tomcat tomcat = new Tomcat();
    // a new work folder, so that no page compiled against an older build is served
    tomcat.setBaseDir(Files.createTempDirectory("example-tomcat").toString());
    // With port 0 the real port is known only after start, from getConnector().getLocalPort().
    tomcat.setPort(pPort);
    // The webapp's classes then resolve through the test classpath, which carries this library.
    tomcat.getServer().setParentClassLoader(ExampleServer.class.getClassLoader());
    // The connector listens only on localhost.
    tomcat.getConnector().setProperty("address", "localhost");
    // The empty context path serves the webapp at the root. "example" is resolved against the
    // working directory.
    tomcat.addWebapp("", new File("example").getAbsolutePath());
    tomcat.start();
    return tomcat;
  }

  /**
   * Starts the example and serves it until the process is stopped.
   *
   * @param pArgs The port, 8080 when none is given.
   * @exception Exception if Tomcat does not start.
   */
  public static void main(String[] pArgs) throws Exception {
    // A non-numeric argument throws NumberFormatException before Tomcat starts.
    Tomcat tomcat = start(pArgs.length > 0 ? Integer.parseInt(pArgs[0]) : 8080);
    System.out.println("Example page: http://localhost:" + tomcat.getConnector().getLocalPort() + "/index.jsp"
        + "?queryRuleId=rule1&queryRuleActionId=action1&queryRulePatternId=pattern1&queryRuleSetId=set1"
        + "&globalQueryRuleSetMacroId=macro1&queryRuleGroupId=group2&setName=Storefront&groupName=Seasonal&parentId=set2");
    // Blocks until the server is shut down.
    tomcat.getServer().await();
  }
}
