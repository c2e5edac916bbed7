package c1.search;

/**
 * <p>
 * One topic found by <code>c1searchengine</code>: its file name and title.
 *
 */
public class C1SearchItem{
    private String _strFileName;
    private String _strTitle;

    public C1SearchItem( String strFileName, String strTitle ){
        _strFileName = strFileName;
        _strTitle = strTitle;
    }

    public String getFileName(){
        return _strFileName;
    }

    public String getTitle(){
        return _strTitle;
    }
}
