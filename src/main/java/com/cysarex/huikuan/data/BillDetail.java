/*
 * Plain holder for one bill entry; every field is public and has no accessors.
 */
package com.cysarex.huikuan.data;

public class BillDetail {
    public int id;//账单ID
    public int action_type;//账单类型
    public String remark;//账单备注
    public double cashTicket;//账单金额
    public String operateTime;//账单时间
    public int mid;
}
