/*
 * Applies one kind of HTML tag to the drawing context; HTMLPanel loads the subclass named
 * TagModifier_ plus the tag name, and a tag without one is kept as is.
 */
package mytools.net;

public abstract class TagModifier {
	public abstract void setContext(HTMLContext ctx, HTMLTag tag);
}
