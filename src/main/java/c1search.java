import c1.search.C1SearchItem;
import c1.search.c1searchengine;

import java.applet.Applet;
import java.net.URL;
import java.util.Date;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * <p>
 * Applet that runs a search through <code>c1searchengine</code> and
 * returns the result as HTML. The String parameter <code>paramData</code>
 * names the search data passed to the search engine.
 * The search is started with <code>execQuery</code>, which
 * returns the result of the search.
 *
 */
public class c1search extends Applet{
    private static boolean debug = false;  // Emit debug output?
    private static final String paramData = "data";
    private static final String paramOnStart = "onstart";
    private static final String paramDataDefaultVal = "HTMLSearch";
    private static final String paramTopicsNotFound = "topicsnotfound";
    private static final String paramFrameSet = "frameset";

    // State
    private c1searchengine _searchEng; // Search engine instance
    private URL _urlBase;
    private String _strData;
    private String _strQuery;
    private String _strTopicsNotFoundMsg;
    private boolean _bOpenLinkInRightWindow;
    private Object[] _arrFoundItems;
    // Implementation

    // debug output
    private static void debug( String str ){
        if( debug ){
            Date dt = new Date( System.currentTimeMillis() );
            System.out.println( "c1search: " + dt.toString() + " " + str );
        }
    }

    public void start(){
        try{
            String strParam = getParameter( paramOnStart );
            if( strParam != null ){
                JSObject win = JSObject.getWindow( this );
                win.call( strParam, null );
            }
        }
        catch( JSException ex ){
            debug( "applet start() JSException:" + ex.toString() );
        }
        catch( Exception ex ){
            debug( "applet start() Exception:" + ex.toString() );
        }
    }

    private void parseParams(){
        debug( "init begin:" );
        //-------------Default values---------------------
        _strData = paramDataDefaultVal;
        debug( "-----------default-----------:" );
        debug( "data: " + _strData );
        debug( "-----------end default-----------:" );
        //----------Current values------------------------
        debug( "-----------Current-----------:" );
        _arrFoundItems = null;
        _strData = getParameter( paramData );
        if( _strData == null ){
            _strData = paramDataDefaultVal;
        }
        debug( "data: " + _strData );

        _urlBase = this.getCodeBase();
        debug( "codebase: " + _urlBase );
        debug( "-----------end Current-----------:" );
        _strTopicsNotFoundMsg = getParameter( paramTopicsNotFound );
        if( _strTopicsNotFoundMsg == null ){
            _strTopicsNotFoundMsg = "No Topics Found.";
        }
        String strFrameSet = getParameter( paramFrameSet );
        _bOpenLinkInRightWindow =
            ( strFrameSet != null && strFrameSet.toLowerCase().compareTo( "true" ) == 0 );
    }

    private void initSearchEngine(){

        if( _searchEng == null ){
            debug( "initSearchEngine begin" );
            _searchEng = new c1searchengine( _strData, _urlBase );
            debug( "initSearchEngine end" );
        }
    }

    /**
     * <p>Returns the result of a search.</p>
     * <p>The result is HTML with one link per found topic, or the
     * "topics not found" message if nothing was found.</p>
     *
     * @param strQuery The request query string for the search
     */
    public String execQuery( String strQuery ){
        try{
            parseParams();
            initSearchEngine();

            debug( "execQuery begin" );
            _strQuery = strQuery;
            _arrFoundItems = _searchEng.executeQuery( _strQuery );
            debug( "execQuery end" );
        }
        catch( Exception exc ){
            debug( "execQuery exception:" + exc.toString() );
        }

        String strResult = createResult();
        debug( "result: " + strResult );

        return strResult;
    }

    /**
     * <p>Returns the number of documents the search returned.</p>
     *
     */
    public int getDocumentCount(){
        if( _arrFoundItems == null ){
            return 0;
        }
        return _arrFoundItems.length;
    }

    private StringBuffer createRowObtainedInfo( C1SearchItem si,
                                                int nIndex ){
        StringBuffer buf = new StringBuffer( "<div nowrap class=\"clsSearchResultItem\">" );
        buf.append( "<a id=\"ri-" );
        buf.append( nIndex );
        buf.append( "\" href=\"" );
        String strFileName = si.getFileName();
        buf.append( strFileName );
        if( _bOpenLinkInRightWindow ){
            buf.append( "\" target=\"right" );
        }
        else{
            buf.append( "\" target=\"_parent" );
        }
        buf.append( "\" onclick=\"return d2hSearchItemSelect('" );
        buf.append( strFileName );
        buf.append( "', event)\" onmouseover=\"d2hItemOver(event)\" onmouseout=\"d2hItemOut(event)\">" );
        buf.append( si.getTitle() );
        buf.append( "</a></div>" );
        return buf;
    }


    // Builds the HTML for the result list.
    private String createResult(){
        debug( "createResultPage begin" );
        StringBuffer buf = new StringBuffer();
        try{
            debug( Integer.toString( _arrFoundItems.length ) );

            for( int i = 0; i < _arrFoundItems.length; i++ ){
                C1SearchItem si = (C1SearchItem)_arrFoundItems[i];
                buf.append( createRowObtainedInfo( si, i + 1 ) );
            }
        }
        catch( Exception exc ){
            debug( "createResult exception:" + exc.toString() );
        }
        if( buf.length() == 0 ){
            buf.append( _strTopicsNotFoundMsg );
        }
        debug( "createResultPage end" );
        return buf.toString();
    }

}// the end of class c1search
