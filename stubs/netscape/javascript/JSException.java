// Stand-in for the browser's bridge to the page's script (no browser here
// runs applets): the error a script call throws.
package netscape.javascript;

public class JSException extends RuntimeException{
}
