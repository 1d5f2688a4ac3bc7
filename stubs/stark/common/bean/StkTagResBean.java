package stark.common.bean;

/**
 * Stand-in for the maker's SDK (not served): a tag of the resource API.
 */
public class StkTagResBean {

    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
