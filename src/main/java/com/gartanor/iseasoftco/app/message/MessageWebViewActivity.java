package com.gartanor.iseasoftco.app.message;

import com.gartanor.iseasoftco.app.main.page.WebPageActivity;

/**
 * 消息/公告详情网页: extras title, id, url
 */
public class MessageWebViewActivity extends WebPageActivity {
}
