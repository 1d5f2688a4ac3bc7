package stark.common.bean;

import java.util.List;

/**
 * Stand-in for the maker's SDK (not served): a resource set of the resource API.
 */
public class StkResSetBean {

    public List<StkResBean> articleList;
}
