// Stand-in for a JSON tree node (outside code under a name no registry serves): wraps an org.json value.
package json;

import org.json.JSONObject;

public final class TreeNode {
    private final Object value;

    TreeNode(Object value) {
        this.value = value;
    }

    /** The member called name, or null when this is no object or has no such member. */
    public TreeNode get(String name) {
        Object member = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
        return member == null ? null : new TreeNode(member);
    }

    public String asText() {
        return JSONObject.NULL.equals(value) ? "null" : String.valueOf(value);
    }
}
