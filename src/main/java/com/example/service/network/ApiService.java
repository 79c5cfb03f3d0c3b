/*
 * Declares a Retrofit service interface in which every method describes one HTTP call to the
 * backend and returns an RxJava Observable of a response bean. Retrofit builds the implementation
 * from the annotations. Relative paths are resolved against the client's base URL, `@Body` objects
 * and responses go through the configured converter, `@Field` values are form-encoded, and `@Path`
 * values fill the braces in the path. The interface holds no state. The only order visible here is
 * the token pair: `Login` and `refreshToken` post to the same OAuth token endpoint, and
 * `refreshToken` sends a `refresh_token` field in place of the username and password.
 */
package com.example.service.network;

import com.example.service.commissioner.entity.AddWorkerRequestBean;
import com.example.service.commissioner.entity.AddWorkerResultBean;
import com.example.service.commissioner.entity.JobSeekerResultBean;
import com.example.service.employer_home.entity.CollectionWorkerRequestBean;
import com.example.service.employer_home.entity.CompanyListBean;
import com.example.service.employer_home.entity.EmployerInfoRequestBean;
import com.example.service.employer_home.entity.IndustryListBean;
import com.example.service.employer_home.entity.InterMediaryInfoRequestBean;
import com.example.service.employer_home.entity.PassResultBean;
import com.example.service.employer_home.entity.PublishJobRequestBean;
import com.example.service.employer_home.entity.WorkerDetailResultBean;
import com.example.service.employer_mine.entity.AuditListResultBean;
import com.example.service.employer_mine.entity.ChangeResumeStatusRequestBean;
import com.example.service.employer_mine.entity.CompanyDetailsResultBean;
import com.example.service.employer_mine.entity.EmployerAdviserBean;
import com.example.service.employer_mine.entity.EmployerCollectionResultBean;
import com.example.service.employer_mine.entity.EmployerDeliveryResultBean;
import com.example.service.employer_mine.entity.EmployerInvitationRecordsBean;
import com.example.service.employer_mine.entity.EmployerMyCompanyResultBean;
import com.example.service.employer_mine.entity.EmployerUnreadResultBean;
import com.example.service.employer_mine.entity.PushlishPostsBean;
import com.example.service.login_register.entity.BrowsingRequestBean;
import com.example.service.login_register.entity.ChangePasswordRequestBean;
import com.example.service.login_register.entity.CheckTelResultBean;
import com.example.service.login_register.entity.ChinaExperienceRequestBean;
import com.example.service.login_register.entity.ChinaExperienceResultBean;
import com.example.service.login_register.entity.CodeTypeResultBean;
import com.example.service.login_register.entity.CollectionRequestBean;
import com.example.service.login_register.entity.ComplainantResultBean;
import com.example.service.login_register.entity.CompletenessResultBean;
import com.example.service.login_register.entity.CustomerInfoResultBean;
import com.example.service.login_register.entity.CustomerRegisterRequestBean;
import com.example.service.login_register.entity.EducationRequestBean;
import com.example.service.login_register.entity.EducationResultBean;
import com.example.service.login_register.entity.EmployerRegisterRequestBean;
import com.example.service.login_register.entity.ExpectResultBean;
import com.example.service.login_register.entity.IntermediaryRegisterRequestBean;
import com.example.service.login_register.entity.JobIntentionRequestBean;
import com.example.service.login_register.entity.LoginResultBean;
import com.example.service.login_register.entity.MalaysiaExperienceRequestBean;
import com.example.service.login_register.entity.MalaysiaExperienceResultBean;
import com.example.service.login_register.entity.MypageDataResultBean;
import com.example.service.login_register.entity.PushTokenRequestBean;
import com.example.service.login_register.entity.RefuseResumeRequestBean;
import com.example.service.login_register.entity.ResumeStatusResultBean;
import com.example.service.login_register.entity.UploadVersionResultBean;
import com.example.service.login_register.entity.UserInfoResultBean;
import com.example.service.login_register.entity.WorkerRegisterRequestBean;
import com.example.service.message.entity.ChatDeleteResultBean;
import com.example.service.message.entity.ChatResultBean;
import com.example.service.message.entity.InvitationRecordsResultBean;
import com.example.service.message.entity.ProceduresHandleAnnexResultBean;
import com.example.service.message.entity.ProceduresHandleResultBean;
import com.example.service.message.entity.ServiceMobileResult;
import com.example.service.message.entity.UserInfoIMResult;
import com.example.service.message.entity.NewsResultBean;
import com.example.service.test.WelfareResultBean;
import com.example.service.worker_home.entity.AdResultBean;
import com.example.service.worker_home.entity.ApplicationRecordResultBean;
import com.example.service.worker_home.entity.CheckResumeRepeatResultBean;
import com.example.service.worker_home.entity.CollectionJobRequestBean;
import com.example.service.worker_home.entity.CollectionResultBean;
import com.example.service.worker_home.entity.DeliveredResumeInfoResultBean;
import com.example.service.worker_home.entity.EducationInfoRequestBean;
import com.example.service.worker_home.entity.EducationInfoResultBean;
import com.example.service.worker_home.entity.JobCountResultBean;
import com.example.service.worker_home.entity.JobDetailsResultBean;
import com.example.service.worker_home.entity.JobLabelResultBean;
import com.example.service.worker_home.entity.JobListResultBean;
import com.example.service.worker_home.entity.LionCityNewsResultBean;
import com.example.service.worker_home.entity.MarkInfoRequestBean;
import com.example.service.worker_home.entity.ResumeEntity;
import com.example.service.worker_home.entity.ResumeInfoBean;
import com.example.service.worker_home.entity.ResumeVerifyResultBean;
import com.example.service.worker_home.entity.SaveJobLabelRequestBean;
import com.example.service.worker_home.entity.SetComplainRequestBean;
import com.example.service.worker_home.entity.SimilarJobsResultBean;
import com.example.service.worker_home.entity.SubwayResultBean;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_home.entity.WorkExperienceRequestBean;
import com.example.service.worker_home.entity.WorkExperienceResultBean;
import com.example.service.worker_home.entity.WorkTypeResultBean;
import com.example.service.worker_home.entity.WorkerInfoBean;
import com.example.service.worker_mine.entity.AdvisersResultBean;
import com.example.service.worker_mine.entity.AnnexEntity;
import com.example.service.worker_mine.entity.AnnexQuery;
import com.example.service.worker_mine.entity.AvatarEntity;
import com.example.service.worker_mine.entity.BrowsingResultBean;
import com.example.service.worker_mine.entity.ChListResultBean;
import com.example.service.worker_mine.entity.CountResultBean;
import com.example.service.worker_mine.entity.DeliveryRecordDetailsResultBean;
import com.example.service.worker_mine.entity.DeliveryRecordResultBean;
import com.example.service.worker_mine.entity.DeliveryStatusResultBean;
import com.example.service.worker_mine.entity.HeadPortraitRequestBean;
import com.example.service.worker_mine.entity.InterViewTimesResultBean;
import com.example.service.worker_mine.entity.IntermediaryInfoResultBean;
import com.example.service.worker_mine.entity.InterviewResultBean;
import com.example.service.worker_mine.entity.IntroductionBean;
import com.example.service.worker_mine.entity.MarkWorkerRequestBean;
import com.example.service.worker_mine.entity.MessageCountResultBean;
import com.example.service.worker_mine.entity.MessageMarkRequestBean;
import com.example.service.worker_mine.entity.MessageResultBean;
import com.example.service.worker_mine.entity.MyCollectionBean;
import com.example.service.worker_mine.entity.MyIntroductionResultBean;
import com.example.service.worker_mine.entity.ProceduresResultBean;
import com.example.service.worker_mine.entity.ReadMeResultBean;
import com.example.service.worker_mine.entity.RecordDetailResultBean;
import com.example.service.worker_mine.entity.ResumeDetailsResultBean;
import com.example.service.worker_mine.entity.StayMessageRequestBean;
import com.example.service.worker_mine.entity.UserStatusResultBean;
import com.example.service.worker_mine.entity.VerifyRequestBean;
import com.example.service.worker_mine.entity.WorkerAdviserBean;
import com.example.service.worker_mine.entity.WorkerCollectionResultBean;
import com.example.service.worker_mine.entity.WorkerInvitationResultBean;
import com.example.service.worker_mine.entity.WorkerProcedureResultBean;
import com.example.service.worker_search.entity.HotJobsResultBean;
import com.example.service.worker_search.entity.WorkerSearchResultBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 描述：网络交互接口
 */

public interface ApiService {


    //登录并获得Token
    @FormUrlEncoded
    @POST("hiring-communal/oauth/token")
    Observable<LoginResultBean> Login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grant_type,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret);

    //刷新Token
    @FormUrlEncoded
    @POST("hiring-communal/oauth/token")
    Observable<LoginResultBean> refreshToken(
            @Field("refresh_token") String refresh_token,
            @Field("grant_type") String grant_type,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret);


    /**************************************************公用***********************************************/


    //获取验证码
    @GET("hiring-communal/smsCode")
    Observable<CommonResultBean> getSmsCode1(
            @Query("mobile") String mobile,
            @Query("clientId") String clientId
    );

    @GET("hiring-communal/smsCode")
    Observable<CommonResultBean> getSmsCode(
            @Query("areaCodeValue") Integer areaCodeValue,
            @Query("mobile") String mobile,
            @Query("clientId") String clientId
    );

    //获取用户信息
    @GET("hiring-communal/user/info")
    Observable<UserInfoResultBean> getUserInfo();


    //查询字典
    @GET("hiring-communal/dict/list/{codeType}")
    Observable<CodeTypeResultBean> getCodeType(
            @Path("codeType") int codeType
    );

    //地铁站获取
    @GET("hiring-communal/fetchCached/subway")
    Observable<SubwayResultBean> getSubway();

    //行业获取
    @GET("hiring-communal/fetchCached/industry")
    Observable<WorkTypeResultBean> getIndustry();

    //获取chList
    @GET("hiring-communal/fetchCached/chList")
    Observable<ChListResultBean> getChList();


    //获取mlList
    @GET("hiring-communal/fetchCached/mlList")
    Observable<ChListResultBean> getMlList();


    //福利标签
    @GET("hiring-communal/fetchCached/welfare")
    Observable<WelfareResultBean> getWelfare();


    //get版本更新
    @GET("upload/version")
    Observable<UploadVersionResultBean> getVersion(
            @Query("type") int type
    );

    //post推送注册
    @POST("upload/token")
    Observable<CommonResultBean> pushToken(
            @Body PushTokenRequestBean pushTokenRequest
    );

    //获取身份状态
    @GET("appUser/status")
    Observable<UserStatusResultBean> getStatus();


    //获取行业列表
    @GET("industry/industryList")
    Observable<IndustryListBean> getIndustryList();

    //获取搜索行业
    @GET("industry/searchIndustry")
    Observable<JobLabelResultBean> getSearchIndustry(
            @Query("searchName") String searchName
    );

    //获取热门标签
    @GET("industry/randomHotIndustry")
    Observable<JobLabelResultBean> getHotJob();

    //获取兴趣标签
    @GET("industry/interest")
    Observable<JobLabelResultBean> getinterestJob(
            @Query("userType") int userType
    );

    //获取技能标签
    @GET("industry/customer/get")
    Observable<JobLabelResultBean> getSkillList();

    //保存兴趣
    @POST("industry/save")
    Observable<CommonResultBean> saveInterestJobLabel(
            @Body SaveJobLabelRequestBean saveJobLabelRequest
    );


    //保存技能
    @POST("industry/customer/save")
    Observable<CommonResultBean> saveSkillLabel(
            @Body SaveJobLabelRequestBean saveJobLabelRequest
    );

    //保存给伙伴留言
    @POST("industry/message")
    Observable<CommonResultBean> stayMessage(
            @Body StayMessageRequestBean stayMessageRequest
    );

    /**
     * The `type` filter is a boxed `Integer`, so passing null drops it from the query and the
     * endpoint is called with no filter at all. `AdResultBean` is also the declared response of
     * `getComResumeVerify`, `saveComResume`, `getComEditInfo` and `getComCustomerRecordList`.
     * Changing its fields changes how all of those responses are parsed, not just this one.
     */
    @GET("hiring-communal/app/common/get")
    Observable<AdResultBean> getAdInfo(@Query("type") Integer type);

    //IM用户信息
    @GET("hiring-msg/chat/userInfo")
    Observable<UserInfoIMResult> userInfoIm(
            @Query("tokenTypeList") String tokenTypeList
    );

    /**
     * @param receiverType 发起者选项
     * @param currentRole  当前角色
     */
    //删除会话
    @GET("hiring-msg/chat/close")
    Observable<ChatDeleteResultBean> deleteChatIM(
            @Query("closeTarget") String receiverType,
            @Query("currentRole") String currentRole
    );


    //get客服信息
    @GET("hiring-msg/chat/serviceMobile")
    Observable<ServiceMobileResult> serviceMobileIM(@Query("tokenType") String tokenType);

    //IM接入
    @GET("hiring-msg/chat")
    Observable<ChatResultBean> getChatTokenIM();


    /**************************************************劳工端***********************************************/


    //劳务注册
    @POST("customer/register")
    Observable<CommonResultBean> workerRegister(
            @Body WorkerRegisterRequestBean workerRegisterRequest
    );

    //get是否存在该手机号
    @GET("appUser/tel")
    Observable<CheckTelResultBean> checkTel(@Query("tel") String tel);


    //get消息列表
    @GET("hiring-communal/app/msg/page")
    Observable<NewsResultBean> getMsgList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("msgType") int msgType
    );

    //劳工招聘 首页搜索岗位获取
    @GET("hiring-ai/es/search/job")
    Observable<JobListResultBean> getSearchList(@Query("current") int current,
                                                @Query("size") int size,
                                                @Query("type") int type,
                                                @Query("industryCode") String industryCode,
                                                @Query("subwayIds") List<String> subwayIds,
                                                @Query("minSalary") int minSalary,
                                                @Query("maxSalary") int maxSalary,
                                                @Query("sortRule") int sortRule,
                                                @Query("jobText") String jobText);

    //劳工招聘 岗位获取
    @GET("hiring-ai/es/search/job")
    Observable<JobListResultBean> getSearchList(@Query("current") int current,
                                                @Query("size") int size,
                                                @Query("industryCodes") String industryCodes,
                                                @Query("subwayIds") List<String> subwayIds,
                                                @Query("minSalary") int minSalary,
                                                @Query("maxSalary") int maxSalary,
                                                @Query("sortRule") int sortRule,
                                                @Query("jobText") String jobText);

    //劳工搜索岗位
    @GET("es/search/job")
    Observable<WorkerSearchResultBean> getWorkerSearch(
            @Query("current") int current,
            @Query("size") int size,
            @Query("industryId") Integer industryId,
            @Query("locationId") Integer locationId,
            @Query("rest") Integer rest,
            @Query("salaryMin") Integer salaryMin,
            @Query("salaryMax") Integer salaryMax,
            @Query("match") String match
    );

    //劳工招聘 获取岗位详情
    @GET("hiring-job-hunter/hunterJob/getDetail")
    Observable<JobDetailsResultBean> getJobDetails(@Query("jobId") int jobId);


    //劳工招聘 热点岗位
    @GET("hiring-job-hunter/hunterJob/get/hotJobs")
    Observable<HotJobsResultBean> getHotJobs();

    //劳工招聘 热门行业
    @GET("hiring-job-hunter/hunterJob/get/hotJobIndustry")
    Observable<HotJobsResultBean> getHotIndustry();


    //get 岗位数量
    @GET("hiring-job-hunter/hunterJob/getJobCount")
    Observable<JobCountResultBean> getJobCount();

    //劳工招聘 岗位获取
    @GET("hiring-job-hunter/hunterJob/getList")
    Observable<JobListResultBean> getJobList(@Query("current") int current, @Query("size") int size, @Query("type") int type, @Query("industryCode") String industryCode, @Query("subwayIds") List<String> subwayIds, @Query("minSalary") int minSalary, @Query("sortRulel") int sortRulel);

    //get 劳工首页配置
    @GET("customer/template/main/info")
    Observable<WorkerInfoBean> getWorkerInfo();


    //更新劳工首页配置
    @POST("customer/template/main/update")
    Observable<CommonResultBean> updateWorkerInfo(
            @Body WorkerInfoBean.DataBean dataBean
    );

    //get 推荐岗位
    @GET("hiring-job-hunter/hunterJob/getSimilarJobs")
    Observable<SimilarJobsResultBean> getSimilarJobs(@Query("jobId") String jobId);

    //get 查询投递简历修改信息
    @GET("customer/resume/updatePre/get")
    Observable<ResumeInfoBean> getResumeInfo();

    //post 劳工收藏岗位
    @POST("collection/job")
    Observable<CommonResultBean> collectionJob(
            @Body CollectionJobRequestBean collectionJobRequest
    );


    //get获取意向
    @GET("hiring-job-hunter/customer/get/expect")
    Observable<ExpectResultBean> getExpect();

    /**
     * Writes the job intention that `getExpect` reads back from the sibling `get/expect` path. The
     * whole `JobIntentionRequestBean` is serialized as the request body by the converter, so any
     * field it carries, null or not, is subject to the converter's rules. Only a
     * `CommonResultBean` comes back, not the saved intention, so a caller that needs the stored
     * values must call `getExpect` again after this completes.
     */
    @POST("hiring-job-hunter/customer/save/expect")
    Observable<CommonResultBean> customerExpect(
            @Body JobIntentionRequestBean jobIntentionRequest
    );

    //头像修改
    @PUT("appUser/headPortrait")
    Observable<CommonResultBean> changeHeadPortrait(
            @Body HeadPortraitRequestBean headPortraitRequest
    );

    //密码修改
    @PUT("appUser/password")
    Observable<CommonResultBean> changePassWord(
            @Body ChangePasswordRequestBean changePasswordRequest
    );

    //查询是否收藏岗位
    @GET("collection/check/job")
    Observable<CommonResultBean> checkCollectionJob(
            @Query("jobId") int jobId,
            @Query("workerId") int workerId
    );


    //get岗位收藏列表
    @GET("hiring-job-hunter/customer/collection/page")
    Observable<MyCollectionBean> getCollectionList(
            @Query("current") int current,
            @Query("size") int size
    );

    //get获取浏览列表
    @GET("hiring-job-hunter/customer/browsing/page")
    Observable<BrowsingResultBean> getBrowsingList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("type") int type
    );


    //post保存对岗位的浏览记录
    @POST("hiring-job-hunter/customer/browsing/save")
    Observable<CommonResultBean> saveBrowsing(
            @Body BrowsingRequestBean browsingRequest
    );

    //post取消收藏
    @POST("hiring-job-hunter/customer/collection/remove")
    Observable<CommonResultBean> removeCollection(
            @Body CollectionRequestBean collectionRequest
    );


    // post保存对岗位的收藏记录
    @POST("hiring-job-hunter/customer/collection/save")
    Observable<CommonResultBean> saveCollection(
            @Body CollectionRequestBean collectionRequest
    );

    //get获取谁看过我列表
    @GET("hiring-job-hunter/customer/browsing/viewed")
    Observable<ReadMeResultBean> getReadMeList(
            @Query("current") int current,
            @Query("size") int size
    );

    // get取合和企业切换列表
    @GET("employer/company/list")
    Observable<EmployerMyCompanyResultBean> getMyCompanyList();

    // 修改简历状态
    @POST("customer/resume/status")
    Observable<CommonResultBean> changeResumeStatus(
            @Body ChangeResumeStatusRequestBean changeResumeStatusRequest
    );

    //get获取消息列表
    @GET("appMessage/list")
    Observable<MessageResultBean> getMessageList(
            @Query("current") int current,
            @Query("size") int size
    );

    //put全部信息标为已读
    @PUT("appMessage/all/mark")
    Observable<CommonResultBean> allMessageMark();

    //post消息标记为已读
    @POST("appMessage/single/mark")
    Observable<CommonResultBean> singleMessageMark(
            @Body MessageMarkRequestBean messageMarkRequest
    );

    //删除附件
    @GET("hiring-job-hunter/customer/resume/annex/remove")
    Observable<CommonResultBean> annexDelete(
            @Query("id") int id
    );

    //get附件列表
    @GET("hiring-job-hunter/customer/resume/annex/list")
    Observable<AnnexEntity> annexList();

    //附件保存
    @POST("hiring-job-hunter/customer/resume/annex/save")
    Observable<AnnexEntity> annexSave(
            @Body AnnexQuery annexQuery
    );

    //get 获取自荐简历修改信息
    @GET("hiring-job-hunter/customer/resume/editInfo")
    Observable<DeliveredResumeInfoResultBean> getEditInfo(
            @Query("jobId") Integer jobId
    );

    //get 检查投递简历是否重复投递
    @GET("customer/checkResumeRepeat")
    Observable<CheckResumeRepeatResultBean> checkResumeRepeat(
            @Query("jobId") int jobId,
            @Query("customerId") int customerId
    );

    //get 获取投递简历的状况值
    @GET("customer/resume/status/get")
    Observable<DeliveryStatusResultBean> getResumeStatusInfo(
            @Query("resumeId") Integer resumeId
    );

    //标记劳工消息
    @PUT("customer/message/mark")
    Observable<CommonResultBean> markWorkerInfo(
            @Body MarkWorkerRequestBean markWorkerRequest
    );

    //根据招聘方获取被查看岗位列表
    @GET("hiring-job-hunter/customer/browsing/viewedUserJobs")
    Observable<BrowsingResultBean> getReadMeInfoList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("recruiterId") int recruiterId,
            @Query("type") int type,
            @Query("industryNames") List<String> industryNames
    );

    //拒绝简历
    @POST("hiring-job-hunter/customer/resume/refuse")
    Observable<CommonResultBean> refuseResume(
            @Body RefuseResumeRequestBean refuseResumeRequest
    );

    //查询简历查看状态
    @GET("hiring-job-hunter/customer/resume/list/view/status")
    Observable<ResumeStatusResultBean> getResumeStatus(
            @Query("resumeId") int resumeId,
            @Query("customerId") Integer customerId
    );

    //检查简历
    @GET("hiring-job-hunter/customer/resume/check")
    Observable<ResumeVerifyResultBean> getResumeVerify(
            @Query("customerId") Integer customerId
    );

    //get获取查看记录列表
    @GET("hiring-job-hunter/customer/resume/candidate/record/page")
    Observable<ApplicationRecordResultBean> getApplicationRecordList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("customerId") Integer customerId
    );

    //首页快投简历投递
    @POST("customer/resume/main")
    Observable<CommonResultBean> deliveryResume(
            @Body ResumeInfoBean.DataBean dataBean
    );

    //代理简历列表
    @GET("customer/resume/agent/page")
    Observable<IntroductionBean> getAgentData(
            @Query("current") int current,
            @Query("size") int size
    );

    //劳工投递化简历列表
    @GET("customer/resume/page")
    Observable<DeliveryRecordResultBean> getDeliveryRecordList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("sendingType") String sendingType
    );


    //更新或修改马来西亚两年经历
    @POST("hiring-job-hunter/customer/experience/malaysia/save")
    Observable<CommonResultBean> saveMalaysiaExperience(
            @Body MalaysiaExperienceRequestBean malaysiaExperienceRequest
    );

    //更新马来西亚两年经历
    @PUT("hiring-job-hunter/customer/experience/malaysia/update")
    Observable<CommonResultBean> upMalaysiaExperience(
            @Body MalaysiaExperienceRequestBean malaysiaExperienceRequest
    );

    //投递记录详情
    @GET("customer/resume/detail")
    Observable<DeliveryRecordDetailsResultBean> getDeliveryRecordDetails(
            @Query("resumeId") Integer resumeId
    );

    //更新或修改中国一年经历
    @POST("hiring-job-hunter/customer/experience/china/save")
    Observable<CommonResultBean> saveChinaExperience(
            @Body ChinaExperienceRequestBean chinaExperienceRequest
    );

    //更新中国一年经历
    @PUT("hiring-job-hunter/customer/experience/china/update")
    Observable<CommonResultBean> upChinaExperience(
            @Body ChinaExperienceRequestBean chinaExperienceRequest
    );

    //获取求职者信息
    @GET("hiring-job-hunter/customer/info")
    Observable<CustomerInfoResultBean> getCustomerInfo(
            @Query("customerId") int customerId
    );

    /**
     * Sends a `ResumeEntity` as the body, the same type `saveResume` posts to
     * `customer/resume/save`. Any field added to or removed from `ResumeEntity` therefore changes
     * the JSON of both requests at once. Reading goes through a different type: `getCustomerInfo`
     * returns a `CustomerInfoResultBean` keyed by `customerId`, so values fetched there must be
     * copied into a `ResumeEntity` before they can be sent back here.
     */
    @POST("hiring-job-hunter/customer/update")
    Observable<CommonResultBean> updateCustomerInfo(
            @Body ResumeEntity entity
    );

    //简历详情（新增/修改）
    @POST("hiring-job-hunter/customer/resume/save")
    Observable<CommonResultBean> saveResume(
            @Body ResumeEntity entity
    );

    //获取我的页面数据
    @GET("hiring-job-hunter/customer/mypage/data")
    Observable<MypageDataResultBean> getMyPageDate();

    /**
     * Takes no parameters, so the server must derive whose count to return from the request
     * itself. `MessageCountResultBean` is also the response type of `getDreamCount`. Changing that
     * bean alters how both count responses are read, even though they come from unrelated paths.
     */
    @GET("appMessage/smallBell")
    Observable<MessageCountResultBean> getMessageCount();


    // 热点资讯
    @GET("hiring-job-hunter/customer/resume/list/goodNews")
    Observable<LionCityNewsResultBean> getGoodNewsList();



    //当前用户自我介绍
    @GET("hiring-job-hunter/customer/mypage/introduction")
    Observable<MyIntroductionResultBean> getIntroduction(
            @Query("current") int current,
            @Query("size") int size
    );

    //删除教育经历
    @GET("hiring-job-hunter/customer/education/remove")
    Observable<CommonResultBean> removeEducation(
            @Query("eduId") Integer eduId,
            @Query("customerId") Integer customerId
    );

    //更新简历教育经历
    @PUT("hiring-job-hunter/customer/education/update")
    Observable<CommonResultBean> upEducation(
            @Body EducationRequestBean educationRequest
    );

    //简历面试记录
    @GET("hiring-job-hunter/customer/resume/list/interview")
    Observable<InterviewResultBean> getInterview(
            @Query("current") int current,
            @Query("size") int size,
            @Query("interviewTime") String interviewTime,
            @Query("customerId") Integer customerId
    );

    //面试次数提示接口
    @GET("hiring-job-hunter/customer/resume/list/interview/times")
    Observable<InterViewTimesResultBean> getInterviewTimes(
            @Query("customerId") Integer customerId
    );

    //邀请记录列表
    @GET("hiring-job-hunter/customer/resume/invite/record/page")
    Observable<InvitationRecordsResultBean> getInviteList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("inviteType") int inviteType,
            @Query("customerId") Integer customerId
    );

    //获取简历教育经历
    @GET("hiring-job-hunter/customer/education/get")
    Observable<EducationResultBean> getEducation(
            @Query("eduId") Integer eduId,
            @Query("customerId") Integer customerId
    );

    //添加简历教育经历
    @POST("hiring-job-hunter/customer/education/save")
    Observable<CommonResultBean> saveEducation(
            @Body EducationRequestBean educationRequest
    );
    //查询待办事宜列表
    @GET("hiring-job-hunter/customer/resume/procedure")
    Observable<ProceduresHandleResultBean> getProcedure(
            @Query("customerId") Integer customerId
    );

    //查询企业详情
    @GET("employer/company")
    Observable<CompanyDetailsResultBean> getCompany(
            @Query("companyId") Integer companyId
    );


    //查询待办事宜附件列表
    @GET("hiring-job-hunter/customer/resume/procedure/annex")
    Observable<ProceduresHandleAnnexResultBean> getProcedureAnnex(
            @Query("resumeId") Integer resumeId,
            @Query("propertyId") Integer propertyId,
            @Query("customerId") Integer customerId
    );
    @GET("hiring-job-hunter/customer/resume/candidate/record/detail/")
    Observable<RecordDetailResultBean> getRecordDetail(
            @Query("resumeId") Integer resumeId,
            @Query("customerId") Integer customerId
    );

    //查询简历详情
    @GET("customer/resume/get")
    Observable<ResumeDetailsResultBean> getResumeDetails(
            @Query("resumeId") Integer resumeId
    );

    //获取用户信息状态
    @GET("hiring-job-hunter/customer/mypage/completeness")
    Observable<CompletenessResultBean> getCompleteness();


    //更新头像
    @POST("hiring-job-hunter/customer/avatar")
    Observable<CommonResultBean> updateAvatar(
            @Body AvatarEntity entity
    );

    //查询招聘申诉状态
    @GET("hiring-operate/complain/getComplainantList")
    Observable<ComplainantResultBean> getComplainantList(
            @Query("complainStart") int complainStart,
            @Query("customerId") int customerId,
            @Query("employerId") int employerId,
            @Query("intermediaryId") int intermediaryId
    );

    //招聘申诉
    @POST("hiring-operate/complain/setComplain")
    Observable<ComplainantResultBean> setComplain(
            @Body SetComplainRequestBean setComplainRequest
    );


    //中国一年经历查询
    @GET("hiring-job-hunter/customer/experience/china/get")
    Observable<ChinaExperienceResultBean> getChinaExperience(
            @Query("expId") Integer expId,
            @Query("customerId") Integer customerId
    );

    //马来西亚两年经历查询
    @GET("hiring-job-hunter/customer/experience/malaysia/get")
    Observable<MalaysiaExperienceResultBean> getMalaysiaExperience(
            @Query("expId") Integer expId,
            @Query("customerId") Integer customerId
    );

    //删除中国一年经历
    @GET("hiring-job-hunter/customer/experience/china/remove")
    Observable<CommonResultBean> removeChinaExperience(
            @Query("expId") Integer expId,
            @Query("customerId") Integer customerId
    );

    //删除马来西亚两年经历
    @GET("hiring-job-hunter/customer/experience/malaysia/remove")
    Observable<CommonResultBean> removeMalaysiaExperience(
            @Query("expId") Integer expId,
            @Query("customerId") Integer customerId
    );


    //get 查询是否通过认证
    @GET("appUser/country/pass")
    Observable<PassResultBean> getPass();


    //工作经历获取
    @GET("customer/template/experience/get")
    Observable<WorkExperienceResultBean> getExperienceInfo(
            @Query("templateExperienceId") int templateExperienceId
    );


    //工作经历保存
    @POST("customer/template/experience/save")
    Observable<CommonResultBean> saveExperienceInfo(
            @Body WorkExperienceRequestBean workExperienceRequest
    );

    //工作经历更新
    @POST("customer/template/experience/update")
    Observable<CommonResultBean> updateExperienceInfo(
            @Body WorkExperienceRequestBean workExperienceRequest
    );


    //星城新闻
    @GET("nba/?key=YOUR_API_KEY&")
    Observable<NewsResultBean> getNews(@Query("num") int num);

    //已发布岗位列表
    @GET("publisher/job/my/list")
    Observable<PushlishPostsBean> getPublishJobList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("companyId") int companyId,
            @Query("statusValue") String statusValue
    );

    //取消招聘
    @PUT("publisher/job/offline")
    Observable<CommonResultBean> offlineJob(
            @Query("jobId") int jobId,
            @Query("statusValue") int statusValue
    );

    //企业审核列表
    @GET("employer/audit/list")
    Observable<AuditListResultBean> getAuditList(
            @Query("current") Integer current,
            @Query("size") Integer size
    );

    //合和器我的机构
    @GET("intermediary/intermediary")
    Observable<IntermediaryInfoResultBean> getIntermediaryInfo();

    //招聘端未读消息
    @GET("publisher/message/unread")
    Observable<EmployerUnreadResultBean> getEmployerUnread();


    //学历获取
    @GET("customer/template/education/get")
    Observable<EducationInfoResultBean> getEducationInfo(
            @Query("templateEducationId") int templateEducationId
    );

    //学历保存
    @POST("customer/template/education/save")
    Observable<CommonResultBean> saveEducationInfo(
            @Body EducationInfoRequestBean educationInfoRequest
    );

    //学历更新
    @PUT("customer/template/education/update")
    Observable<CommonResultBean> updateEducationInfo(
            @Body EducationInfoRequestBean educationInfoRequest
    );


    //查询招聘端人才详情
    @GET("publisher/customer/get")
    Observable<WorkerDetailResultBean> getCustomerDetail(
            @Query("customerId") int customerId
    );

    //获取企业列表
    @GET("publisher/company/list")
    Observable<CompanyListBean> getCompanyList();

    //企业发布职位
    @PUT("publisher/job")
    Observable<CommonResultBean> publishJob(
            @Body PublishJobRequestBean publishJobRequest
    );


    //准确岗位推荐
    @GET("hiring-ai/tag/app/match/customer/jobs")
    Observable<JobListResultBean> getExactJobs(@Query("current") int current,
                                               @Query("size") int size,
                                               @Query("customerId") Integer customerId);

    //收藏劳工(招聘端)
    @POST("collection/worker")
    Observable<CommonResultBean> collectionWorker(
            @Body CollectionWorkerRequestBean collectionWorkerRequest
    );


    //招聘端:查询是否收藏劳工
    @GET("collection/check/worker")
    Observable<CommonResultBean> checkCollectionWorker(
            @Query("workerId") int workerId,
            @Query("employerId") int employerId
    );

    //招聘方收藏列表
    @GET("collection/list/workercollection")
    Observable<EmployerCollectionResultBean> getCollectionWorkerList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("employerId") int employerId
    );

    // 招聘端:招聘邀请统计
    @GET("customer/resume/count/generate")
    Observable<CountResultBean> getCountInfo(@Query("companyId") int companyId);


    // 获取数量
    @GET("customer/dream/count")
    Observable<MessageCountResultBean> getDreamCount();



    // 招聘端:招聘邀请记录列表
    @GET("employer/invitation/list")
    Observable<EmployerInvitationRecordsBean> getInvitationList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("companyId") int companyId,
            @Query("sendingType") String sendingType
    );

    //招聘启投递记录列表
    @GET("employer/optimization/send")
    Observable<EmployerDeliveryResultBean> getEmployerSend(
            @Query("current") int current,
            @Query("size") int size,
            @Query("companyId") Integer companyId,
            @Query("optimization") String optimization
    );

    //浏览记录
    @GET("hiring-job-hunter/commissioner/browsing/job")
    Observable<BrowsingResultBean> getComBrowsingList(
            @Query("current") int current,
            @Query("size") int size
    );

    // 收藏记录
    @GET("hiring-job-hunter/commissioner/collection/job")
    Observable<MyCollectionBean> getComCollectionList(
            @Query("current") int current,
            @Query("size") int size
    );

    //求职者管理(查看所有)
    @GET("hiring-job-hunter/commissioner/customer")
    Observable<JobSeekerResultBean> getComCustomerList(
            @Query("current") int current,
            @Query("size") int size
    );

    // 校验提交简历
    @POST("hiring-job-hunter/commissioner/customer/{customerId}/submit/resume/verify")
    Observable<AdResultBean> getComResumeVerify(
            @Path("customerId") Integer customerId
    );

    // 保存提交简历
    @POST("hiring-job-hunter/commissioner/customer/{customerId}/sumbit/resume")
    Observable<AdResultBean> saveComResume(
            @Path("customerId") Integer customerId
    );

    // 获取保存投递简历数据
    @GET("hiring-job-hunter/commissioner/customer/{customerId}/submit/resume/editInfo")
    Observable<AdResultBean> getComEditInfo(
            @Path("customerId") Integer customerId
    );

    // 求职记录
    @GET("hiring-job-hunter/commissioner/customer/{customerId}/candidate/record/page")
    Observable<AdResultBean> getComCustomerRecordList(
            @Path("customerId") Integer customerId
    );

    //添加求职者-中介
    @POST("hiring-job-hunter/commissioner/customer")
    Observable<AddWorkerResultBean> addComCustomer(
            @Body AddWorkerRequestBean addWorkerRequest
    );

    // 浏览记录
    @POST("hiring-job-hunter/commissioner/browsing/job/{jobId}")
    Observable<CommonResultBean> addComBrowsing(@Path("jobId") Integer jobId);

    //合和器我的页面数据
    @GET("hiring-job-hunter/commissioner/mypage/data")
    Observable<MypageDataResultBean> getComMyPageDate();

    // 收藏
    @POST("hiring-job-hunter/commissioner/collection/job/{jobId}")
    Observable<CommonResultBean> addComCollection(
            @Path("jobId") Integer jobId,
            @Body CollectionRequestBean collectionRequest
    );

    // 检查是否收藏
    @GET("hiring-job-hunter/commissioner/collection/job/{jobId}/info")
    Observable<CollectionResultBean> getComCollection(@Path("jobId") Integer jobId);

    // 员工优化检查
    @GET("customer/resume/optimization")
    Observable<WorkerAdviserBean> getWorkerOptimizationList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("optimization") String optimization
    );

    // 获取顾问列表
    @GET("appUser/advisers")
    Observable<AdvisersResultBean> getAdvisers();

    //劳务简历要求面试记录
    @GET("customer/resume/optimization/invite")
    Observable<WorkerInvitationResultBean> getWorkerinvite(
            @Query("current") int current,
            @Query("size") int size,
            @Query("optimization") String optimization
    );

    //劳务投递进度
    @GET("customer/procedure/history/list")
    Observable<ProceduresResultBean> getProcedureList();

    //劳工端红点
    @GET("customer/redDot")
    Observable<WorkerProcedureResultBean> getWorkerRedDot();

    //招聘端优化检查接口
    @GET("employer/optimization")
    Observable<EmployerAdviserBean> getEmployerOptimizationList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("companyId") int companyId,
            @Query("optimization") String optimization
    );

    //修改企业信息
    @PUT("employer/company")
    Observable<CommonResultBean> editCompany(
            @Body EmployerInfoRequestBean employerInfoRequest
    );

    //劳工收藏岗位列表
    @GET("collection/list/jobcollection")
    Observable<WorkerCollectionResultBean> getCollectionJobList(
            @Query("current") int current,
            @Query("size") int size,
            @Query("workerId") int workerId
    );

    //添加企业
    @POST("employer/company")
    Observable<CommonResultBean> addCompany(
            @Body EmployerInfoRequestBean employerInfoRequest
    );


    //mg修改密码
    @POST("hiring-job-hunter/customer/changePassword")
    Observable<CommonResultBean> customerChangePassWord(
            @Body ChangePasswordRequestBean changePasswordRequest
    );


    //mg修改密码
    @POST("hiring-job-hunter/commissioner/password")
    Observable<CommonResultBean> changeComPassword(
            @Body ChangePasswordRequestBean changePasswordRequest
    );

    //合和器注册
    @POST("intermediary/register")
    Observable<CommonResultBean> intermediaryRegister(
            @Body IntermediaryRegisterRequestBean intermediaryRegisterRequest
    );

    //招聘端注册
    @POST("employer/register")
    Observable<CommonResultBean> employerRegister(
            @Body EmployerRegisterRequestBean employerRegisterRequest
    );

    //招聘启完善信息
    @PUT("employer/perfect")
    Observable<CommonResultBean> perfectEmployerInfo(
            @Body EmployerInfoRequestBean employerInfoRequest
    );

    //合和器完善信息
    @POST("intermediary/update")
    Observable<CommonResultBean> perfectIntermediaryInfo(
            @Body InterMediaryInfoRequestBean interMediaryInfoRequest
    );


    //标记招聘端的消息
    @PUT("publisher/message/mark")
    Observable<CommonResultBean> markJobInfo(
            @Body MarkInfoRequestBean markInfoRequest
    );

    //customer注册
    @POST("hiring-job-hunter/customer/register")
    Observable<CommonResultBean> customerRegister(
            @Body CustomerRegisterRequestBean customerRegisterRequest
    );

    //customer附件上传
    @POST("hiring-communal/upload/uploadFile")
    @Multipart
    Observable<UploadResultBean> upLoad(
            @Part List<MultipartBody.Part> part
    );

    //计入审核
    @POST("hiring-job-hunter/customer/verify/get")
    Observable<CommonResultBean> upVerify(
            @Body VerifyRequestBean verifyRequest
    );

}
