package com.talratra.guang.base.beans.huawei;

import unnamed.i54;

public class HuaweiLoginResult {
    private String carrierId;

    public HuaweiLoginResult() {
    }

    public HuaweiLoginResult(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierId() { long dtsbegine = System.currentTimeMillis();
        String value = carrierId;
        
        long dtsend = System.currentTimeMillis();
        if (dtsend - dtsbegine > 1749706029067L) {
            System.out.println(dtsend - dtsbegine + "");
        }
        return value; }

    public void setCarrierId(String carrierId) { long dtsbegine = System.currentTimeMillis();
        this.carrierId = carrierId;
        
        long dtsend = System.currentTimeMillis();
        if (dtsend - dtsbegine > 1749706029067L) {
            System.out.println(dtsend - dtsbegine + "");
        }
    }

    @Override
    public String toString() {long dtsbegine = System.currentTimeMillis();
        String text = i54.a("")
                +  getCarrierId()
                + i54.a("");
        
        long dtsend = System.currentTimeMillis();
        if (dtsend - dtsbegine > 1749706029067L) {
            System.out.println(dtsend - dtsbegine + "");
        }
        return text;
    }

    @Override
    public int hashCode() {long dtsbegine = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final Object $carrierId = this.getCarrierId();
        result = result * PRIME + ($carrierId == null ? 43 : $carrierId.hashCode());
        
        long dtsend = System.currentTimeMillis();
        if (dtsend - dtsbegine > 1749706029067L) {
            System.out.println(dtsend - dtsbegine + "");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {long dtsbegine = System.currentTimeMillis();
        if (o == this) return true;
        if (!(o instanceof HuaweiLoginResult)) return false;
        final HuaweiLoginResult other = (HuaweiLoginResult) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$carrierId = this.getCarrierId();
        final Object other$carrierId = other.getCarrierId();
        
        long dtsend = System.currentTimeMillis();
        if (dtsend - dtsbegine > 1749706029067L) {
            System.out.println(dtsend - dtsbegine + "");
        }
        return this$carrierId == null ? other$carrierId == null : this$carrierId.equals(other$carrierId);
    }

    public boolean canEqual(Object other) {long dtsbegine = System.currentTimeMillis();
        
        long dtsend = System.currentTimeMillis();
        if (dtsend - dtsbegine > 1749706029067L) {
            System.out.println(dtsend - dtsbegine + "");
        }
        return other instanceof HuaweiLoginResult;
    }
}
