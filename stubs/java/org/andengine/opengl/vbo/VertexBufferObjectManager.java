/* Stand-in for AndEngine GLES2's VertexBufferObjectManager: there are no vertex buffers without GL. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
