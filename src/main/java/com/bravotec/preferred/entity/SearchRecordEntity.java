/*
 * Holds two lists of search labels, one named his and one named hot, where each entry wraps a
 * single search string.
 */
package com.bravotec.preferred.entity;

import java.util.List;

public class SearchRecordEntity {
    private List<SearchLabalEntity> his;
    private List<SearchLabalEntity> hot;

    public List<SearchLabalEntity> getHot() {
        return hot;
    }

    public void setHot(List<SearchLabalEntity> hot) {
        this.hot = hot;
    }

    public List<SearchLabalEntity> getHis() {
        return his;
    }

    public void setHis(List<SearchLabalEntity> his) {
        this.his = his;
    }

    /**
     * A non-static inner class, so building one needs an enclosing SearchRecordEntity, as in
     * outer.new SearchLabalEntity().
     */
    public class SearchLabalEntity {
        private String search;

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }
    }
}
