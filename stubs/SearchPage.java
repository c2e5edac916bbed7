// Example host, a stand-in for the browser's search page (no browser here
// runs applets). Arguments: the code base folder, the query, and any
// name=value applet parameters. Prints the result HTML, then the count.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.util.Properties;

public class SearchPage implements AppletStub{
    private URL _urlBase;
    private Properties _params = new Properties();

    public static void main( String[] args ) throws Exception{
        SearchPage page = new SearchPage();
        page._urlBase = new File( args[0] ).toURI().toURL();
        for( int i = 2; i < args.length; i++ ){
            int nEq = args[i].indexOf( '=' );
            page._params.setProperty( args[i].substring( 0, nEq ), args[i].substring( nEq + 1 ) );
        }
        c1search applet = new c1search();
        applet.setStub( page );
        applet.init();
        applet.start();
        System.out.println( applet.execQuery( args[1] ) );
        System.out.println( applet.getDocumentCount() );
    }

    public boolean isActive(){
        return true;
    }

    public URL getDocumentBase(){
        return _urlBase;
    }

    public URL getCodeBase(){
        return _urlBase;
    }

    public String getParameter( String strName ){
        return _params.getProperty( strName );
    }

    public AppletContext getAppletContext(){
        return null;
    }

    public void appletResize( int nWidth, int nHeight ){
    }
}
