// Stand-in for the browser's bridge to the page's script (no browser here
// runs applets): it reports each call on standard output.
package netscape.javascript;

import java.applet.Applet;

public class JSObject{

    public static JSObject getWindow( Applet applet ){
        return new JSObject();
    }

    public Object call( String strMethodName, Object[] arrArgs ){
        StringBuffer buf = new StringBuffer( "window." + strMethodName + "(" );
        for( int i = 0; arrArgs != null && i < arrArgs.length; i++ ){
            buf.append( ( i > 0 ? ", " : "" ) + arrArgs[i] );
        }
        System.out.println( buf.append( ")" ) );
        return null;
    }
}
