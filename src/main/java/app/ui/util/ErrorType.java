package app.ui.util;

/**
 * Failure kinds for calendar, event and reminder operations.
 */
public enum ErrorType{
    CALENDAR_ERROR,                 //日历错误
    EVENT_ERROR,                    //事件错误
    NO_EVENT_ERROR,                 //事件不存在
    EVENT_UPDATE_ERROR,             //更新事件错误
    REMIND_ERROR,                   //提醒错误
    REMIND_UPDATE_ERROR,            //更新提醒错误
}
