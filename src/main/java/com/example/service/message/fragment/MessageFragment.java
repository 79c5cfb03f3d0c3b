/*
 * Runs the message tab: a row of shortcut entries that open record and message screens, and a list
 * of private chats loaded from the RongIM client. The chat list is built in two steps:
 * getConversationList wraps each conversation in a MyConversation, then userInfoIM fetches names
 * and portraits for all target IDs in one comma-joined request and fills them in. The shared
 * conversationList backs the adapter, so each change to it is followed by notifyDataSetChanged.
 * Deleting a chat asks the server first and only on success removes the conversation from RongIM
 * and from the list.
 */
package com.example.service.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.commissioner.activity.JobSeekerActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.message.activity.DeliveryMessageActivity;
import com.example.service.message.activity.EmployerInvitationRecordsActivity;
import com.example.service.message.activity.ProceduresHandleActivity;
import com.example.service.message.activity.SystemMessageActivity;
import com.example.service.message.adapter.ConversationAdapter;
import com.example.service.message.entity.ChatDeleteResultBean;
import com.example.service.message.entity.MyConversation;
import com.example.service.message.entity.UserInfoIMResult;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.ApplicationRecordActivity;
import com.example.service.worker_home.activity.PopularActivity;
import com.example.service.worker_mine.activity.InterviewActivity;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {
    @BindView(R.id.rv_chat_list)
    RecyclerView rvChatList;//会话列表

    /**
     * Renders conversationList directly; that list object is never reassigned, only cleared,
     * refilled or shrunk, so the adapter always sees the current contents.
     */
    private ConversationAdapter adapter;//咨询列表适配器
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    Unbinder unbinder;
    /**
     * Compared against "customer" and "commissioner" in onViewClicked; any other value, including
     * this empty default, makes the role-dependent shortcuts do nothing. Also sent with the delete
     * request.
     */
    private String roles = "";
    /**
     * Holds the most recent delete confirmation so its confirm listener can dismiss it.
     */
    PopupWindow popupWindow = null;
    private List<MyConversation> conversationList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Role is read only here, so a role change takes effect when the view is next created.
        roles = SPUtils.getString("roles", "");
        // The adapter must exist before getConversationList runs, because its callback calls
        // adapter.notifyDataSetChanged.
        setAdapter();
        getConversationList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment keeps no references to a destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    /**
     * 判断登录
     */
    private boolean judgeLogin() {
        // A missing isLogin flag counts as logged out; the method then shows a login prompt whose
        // confirm button opens LoginActivity, and returns false so the caller stops.
        if (!SPUtils.getBoolean("isLogin", false)) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityTools.startActivity(getActivity(), LoginActivity.class, false);
                }
            };
            PopupWindowUtil.showConfirmDialog(getActivity(), onClickListener, "您还未登录哦", "", "登录", "取消");
            return false;
        }
        return true;
    }

    @OnClick({R.id.ll_delivery,//投递消息
            R.id.ll_application_record,//应聘记录
            R.id.ll_employer_solicitation,//招聘记录
            R.id.ll_interview_plan,//面试预约
            R.id.ll_procedures_handle,//办理流程
            R.id.ll_popular,//人气
            R.id.ll_system//系统消息
    })
    public void onViewClicked(View view) {
        // For each role-dependent entry a customer opens the target screen directly, while a
        // commissioner opens JobSeekerActivity with the target screen's class name passed as the
        // string extra "targetActivity".
        switch (view.getId()) {
            // Delivery, popularity and system entries skip the login check.
            case R.id.ll_delivery://投递消息
                if ("customer".equals(roles)) {
                    ActivityTools.startActivity(getActivity(), DeliveryMessageActivity.class, false);
                } else if ("commissioner".equals(roles)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetActivity", "DeliveryMessageActivity");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle, false);
                }
                break;
            case R.id.ll_application_record://我的应聘
                if (!judgeLogin()) {
                    return;
                }
                if ("customer".equals(roles) && !"".equals(roles)) {
                    ActivityTools.startActivity(getActivity(), ApplicationRecordActivity.class, false);
                } else if ("commissioner".equals(roles) && !"".equals(roles)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetActivity", "ApplicationRecordActivity");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle, false);
                }
                break;
            case R.id.ll_employer_solicitation://我的招聘
                if (!judgeLogin()) {
                    return;
                }
                if ("customer".equals(roles)) {
                    ActivityTools.startActivity(getActivity(), EmployerInvitationRecordsActivity.class, false);
                } else if ("commissioner".equals(roles)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetActivity", "EmployerInvitationRecordsActivity");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle, false);
                }
                break;
            case R.id.ll_interview_plan://面试预约
                if (!judgeLogin()) {
                    return;
                }
                if ("customer".equals(roles)) {
                    ActivityTools.startActivity(getActivity(), InterviewActivity.class, false);
                } else if ("commissioner".equals(roles)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetActivity", "InterviewActivity");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle, false);
                }
                break;
            case R.id.ll_procedures_handle://办理流程
                if (!judgeLogin()) {
                    return;
                }
                if ("customer".equals(roles)) {
                    ActivityTools.startActivity(getActivity(), ProceduresHandleActivity.class, false);
                } else if ("commissioner".equals(roles)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetActivity", "ProceduresHandleActivity");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle, false);
                }
                break;
            case R.id.ll_popular://人气
                ActivityTools.startActivity(getActivity(), PopularActivity.class, false);
                break;
            case R.id.ll_system://系统消息
                ActivityTools.startActivity(getActivity(), SystemMessageActivity.class, false);
                break;
        }
    }

    private void setAdapter() {
        // The adapter is given conversationList itself, so later in-place edits only need a notify
        // call.
        adapter = new ConversationAdapter(R.layout.item_message_chat_info, conversationList);
        rvChatList.setLayoutManager(linearLayoutManager);
        rvChatList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RongIM.getInstance() != null) {
                    // Position indexes conversationList, the same list the adapter displays; the
                    // saved user name is passed as the chat title.
                    RongIM.getInstance().startPrivateChat(getActivity(), conversationList.get(position).getConversation().getTargetId(), conversationList.get(position).getUserName());
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteConfirm(position);
                // Returning true marks the long press as handled.
                return true;
            }
        });
        adapter.openLoadAnimation();
        // Items fade in with an alpha animation, and isFirstOnly limits it to the first time each
        // item appears.
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
    }

    /**
     * 长按弹出删除弹窗咨询
     */
    private void showDeleteConfirm(int position) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed right after the request is sent, not when it completes.
                deleteChatIM(position);
                popupWindow.dismiss();
            }
        };
        // The returned window is stored so the confirm listener above can close it.
        popupWindow = PopupWindowUtil.showConfirmDialog(getActivity(), onClickListener, getString(R.string.delete_chat_title), "", getString(R.string.delete), getString(R.string.think_again));
    }

    /**
     * 删除聊天记录
     */
    private void deleteChatIM(int position) {
        MyObserverListener myObserverListener = new MyObserverListener<ChatDeleteResultBean>() {
            @Override
            public void onSuccess(ChatDeleteResultBean chatDeleteResultBean) {
                // The loading dialog is dismissed in both onSuccess and onFinished.
                CustomProgressDialog.dismiss_loading();
                // Local removal needs both the code 2000000 and a true data flag; otherwise the
                // server message is shown and the row stays.
                if (2000000 == chatDeleteResultBean.getCode() && chatDeleteResultBean.isData()) {
                    deleteChatRong(position);
                } else {
                    ToastUtil.getInstance().show(chatDeleteResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        // The server is told which conversation to delete by its target ID, together with the
        // current role.
        ApiMethods.deleteChatIM(new MyObserver<>(getActivity(), myObserverListener), conversationList.get(position).getConversation().getTargetId(), roles);
    }

    private void deleteChatRong(final int position) {
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, conversationList.get(position).getConversation().getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // Uses the position captured at the long press and removes that row once RongIM
                // confirms.
                conversationList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The RongIM error code is shown as text and the list is left unchanged.
                ToastUtil.getInstance().show(String.valueOf(errorCode));
            }
        });
    }

    /**
     * 根据会话对方ID查询用户信息，装载列表
     */
    private void userInfoIM(String userIds) {
        MyObserverListener myObserverListener = new MyObserverListener<UserInfoIMResult>() {
            @Override
            public void onSuccess(UserInfoIMResult userInfoIMResult) {
                CustomProgressDialog.dismiss_loading();
                // Only code 2000000 fills in user data; any other code shows the server message
                // and rows keep their blank names.
                if (2000000 == userInfoIMResult.getCode()) {
                    //根据拿到的用户信息和会话tokenid匹配并保存用户名称和头像到会话列表
                    for (int i = 0; i < userInfoIMResult.getData().size(); i++) {
                        for (int j = 0; j < conversationList.size(); j++) {
                            if (TextUtils.isEmpty(conversationList.get(j).getUserName())) {
                                if (userInfoIMResult.getData().get(i).getTokenType().equals(conversationList.get(j).getConversation().getTargetId())) {
                                    conversationList.get(j).setUserPortrait(userInfoIMResult.getData().get(i).getUserPortrait());//设置用户头像
                                    conversationList.get(j).setUserName(userInfoIMResult.getData().get(i).getUserName());//设置用户名称
                                }
                            }
                        }
                    }
                    // One refresh after all matches, rather than one per row.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstance().show(userInfoIMResult.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.userInfoIM(new MyObserver<>(getActivity(), myObserverListener), userIds);
    }

    /**
     * 获取所有融云会话
     */
    private void getConversationList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                Gson gson = new Gson();
                // Dumps the whole conversation list as JSON to the log.
                Log.i("融云返回的会话列表：", "onSuccess: " + gson.toJson(conversations));
                //根据会话列表拿到对方的用户信息
                if (conversations == null || conversations.isEmpty()) {
                    conversationList.clear();
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (conversations.size() > 0) {
                    // Joins the target IDs with commas and no trailing separator; targets
                    // "a","b","c" give "a,b,c", the form userInfoIM sends.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < conversations.size(); i++) {
                        stringBuilder.append(conversations.get(i).getTargetId());
                        if (i != (conversations.size() - 1)) {
                            stringBuilder.append(",");
                        }
                    }
                    // Cleared before refilling so repeated loads from onHiddenChanged do not
                    // duplicate rows.
                    conversationList.clear();
                    for (int j = 0; j < conversations.size(); j++) {
                        MyConversation myConversation = new MyConversation();
                        myConversation.setConversation(conversations.get(j));
                        conversationList.add(myConversation);
                        Log.i("TAG", "onSuccess: " + gson.toJson(conversations.get(j).getLatestMessage()));
                    }
                    // Rows appear at once without names or portraits; userInfoIM fills those in
                    // when its response arrives.
                    adapter.notifyDataSetChanged();//更新
                    userInfoIM(stringBuilder.toString());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads the chat list each time the fragment is shown after being hidden; the first
            // load happens in onCreateView.
            getConversationList();
        }
    }
}
