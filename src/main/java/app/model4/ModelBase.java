/*
 * Declares an empty base class with no fields or methods.
 */
package app.model4;

public class ModelBase {
}
