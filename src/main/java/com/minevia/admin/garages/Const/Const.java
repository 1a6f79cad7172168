/*
 * Holds the web service endpoint addresses as string constants that requests are built on. Most
 * end with a question mark, so callers append query parameters directly; for example, Login adds
 * UserName and Password to user_login. Get_IMG_SLIDER has no question mark, so any parameters
 * added to it would need their own separator. All share one service path and differ only in the
 * operation name.
 */
package com.minevia.admin.garages.Const;

public class Const {

    public static final String GetGaragePickUpOpenOrders = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGaragePickUpOpenOrders?";

    public static final String user_login = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/Login?";
    public static final String change_password = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/ResetPassword?";
    public static final String user_getdata = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetUser?";
    public static final String get_my_service_inbox_orders = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageOpenOrders?";

    public static final String get_my_booking_order_tab = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageOrders?";
    public static final String get_history = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageAllOrders?";
    public static final String get_canceled_order = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageCancleOrders?";
    public static final String Get_IMG_SLIDER = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetImageSlider";

    public static final String get_my_order_details = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetOrder?";

    /**
     * Holds the same address as get_my_service_inbox_orders, so either name reaches the same
     * operation.
     */
    public static final String GET_Inbox = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageOpenOrders?";

    public static final String GET_EMP_LIST = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageEmp?";

    /**
     * Like the read endpoints, these insert addresses end with a question mark, ready for query
     * parameters to be appended after it.
     */
    public static final String insert_working_hours = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/InsertGarageWorkingHours?";
    public static final String insert_pickup_drop_slots = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/InsertGaragePickUpDropSlots?";
    public static final String insert_job_card = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/InsertGarageJobCard?";
    public static final String insert_spare_part = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/InsertGarageSparePart?";
}
