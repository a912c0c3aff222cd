/*
 * Holds one goods class, its id, name and sub class list; only the nested sub class type
 * implements Parcelable, so those entries can go into a Bundle while the outer class stays plain.
 */
package com.bravotec.preferred.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Goods class with its sub classes. subClassifyList stays null until set.
 */
public class GoodsSortEntity {
    private String cid;
    private String name;
    /**
     * getSubClassifyList returns this same list, not a copy.
     */
    private List<GoodsLevelSortEntity> subClassifyList;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsLevelSortEntity> getSubClassifyList() {
        return subClassifyList;
    }

    public void setSubClassifyList(List<GoodsLevelSortEntity> subClassifyList) {
        this.subClassifyList = subClassifyList;
    }

    /**
     * Static and Parcelable, because the sub classes are handed to a fragment through a Bundle.
     */
    public static class GoodsLevelSortEntity implements Parcelable {
        private String q;
        private String q_pic;

        public GoodsLevelSortEntity() {
        }

        /**
         * Reads q then q_pic, the order writeToParcel writes them; swapping either side would put
         * each value in the other field.
         */
        protected GoodsLevelSortEntity(Parcel in) {
            q = in.readString();
            q_pic = in.readString();
        }

        /**
         * Android finds this public static final field by the name CREATOR to rebuild entries from
         * a Parcel.
         */
        public static final Creator<GoodsLevelSortEntity> CREATOR = new Creator<GoodsLevelSortEntity>() {
            @Override
            public GoodsLevelSortEntity createFromParcel(Parcel in) {
                return new GoodsLevelSortEntity(in);
            }

            @Override
            public GoodsLevelSortEntity[] newArray(int size) {
                // Returns an array of the given size with every slot null.
                return new GoodsLevelSortEntity[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the entry holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(q);
            dest.writeString(q_pic);
        }

        public String getQ() {
            return q;
        }

        public void setQ(String q) {
            this.q = q;
        }

        public String getQ_pic() {
            return q_pic;
        }

        public void setQ_pic(String q_pic) {
            this.q_pic = q_pic;
        }
    }
}
