/*
 * Wraps a single string in a public, mutable field.
 */
package app.model4;

public class StringHolder {
    public String value;
    public StringHolder(String value){
        this.value=value;
    }
}
