// Stand-in for a JSON tree mapper (outside code under a name no registry serves): hands on to org.json.
package json;

import org.json.JSONException;
import org.json.JSONTokener;

public final class TreeMapper {
    public TreeNode readTree(String content) throws JSONException {
        return new TreeNode(new JSONTokener(content).nextValue());
    }
}
