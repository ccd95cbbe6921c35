/*
 * Holds one category row with an id, a title, a description and an int favourite flag, and
 * implements Serializable so Java serialization can write it.
 */
package com.lorvonor.batuk_bhairava.utils;

import java.io.Serializable;

public class CategoryItemModel implements Serializable {
    public int id;
    public String categoryTitle;
    public String categoryDesc;
    /**
     * The constructor doesn't set it, so it stays 0 until setIsFavourites. getDetails fills it
     * from the fourth column, and updateFavourites writes it back by id.
     */
    public int isFavourites;

    public CategoryItemModel(int id, String categoryTitle, String categoryDesc) {
        this.id = id;
        this.categoryTitle = categoryTitle;
        this.categoryDesc = categoryDesc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsFavourites() {
        return isFavourites;
    }

    public void setIsFavourites(int isFavourites) {
        this.isFavourites = isFavourites;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }
}
