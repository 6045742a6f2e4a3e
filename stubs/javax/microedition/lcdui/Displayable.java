package javax.microedition.lcdui;

/**
 * Stand-in for J2ME MIDP's Displayable: what a Display can show.
 */
public abstract class Displayable {
}
