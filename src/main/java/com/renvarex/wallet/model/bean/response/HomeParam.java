/*
 * Home page parameters held as three strings, with value-based equals and hashCode so two
 * instances compare by field content.
 */
package com.renvarex.wallet.model.bean.response;

import androidx.annotation.Nullable;

import com.renvarex.app.data.BaseBean;

public class HomeParam extends BaseBean<HomeParam> {

    public String changeFactor, indexParams, marketOpen;

    @Override
    public boolean equals(@Nullable Object obj) {
        // A same reference returns early; the exact class match then rejects subclasses, which
        // keeps equals symmetric.
        if(this == obj) return true;
        if(obj == null) return false;
        if(getClass() != obj.getClass()) return false;
        HomeParam other = (HomeParam)obj;
        // Each field is compared null-safely: two nulls match, while one null against a value does
        // not.
        if(changeFactor == null){
            if(other.changeFactor != null) return false;
        }else if(!changeFactor.equals(other.changeFactor))
            return false;
        if(indexParams == null){
            if(other.indexParams != null) return false;
        } else if(!indexParams.equals(other.indexParams))
            return false;
        if(marketOpen == null){
            if(other.marketOpen != null) return false;
        } else if(!marketOpen.equals(other.marketOpen))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so all three null gives 0, and with only marketOpen set the
        // result is just marketOpen.hashCode().
        int result = changeFactor == null ? 0 : changeFactor.hashCode();
        result = 31 * result + (indexParams == null ? 0 : indexParams.hashCode());
        result = 31 * result + (marketOpen == null ? 0 : marketOpen.hashCode());
        return result;
    }
}
