/* Stand-in for AndEngine GLES2's MultiTouchController: the stand-in engine hands every pointer on already. */
package org.andengine.input.touch.controller;

public class MultiTouchController {
}
