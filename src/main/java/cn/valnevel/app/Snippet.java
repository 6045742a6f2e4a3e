/*
 * An empty program entry point that returns at once and does nothing.
 */
package cn.valnevel.app;

public class Snippet {

	public static void main(String[] args) {
	}

}
