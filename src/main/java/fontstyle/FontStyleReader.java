/*
 * Reads a weight and an italic flag from an untyped font object.
 */
package fontstyle;

public interface FontStyleReader {
	int getWeight(Object font);

	boolean isItalic(Object font);
}
