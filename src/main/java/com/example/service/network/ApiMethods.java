/*
 * Each static method here wraps one backend call. It takes the caller's RxJava Observer and the
 * request arguments, and gets the matching Observable from ApiStrategy.getApiService(). Login,
 * refreshToken, checkTel, getVersion and pushToken use ApiStrategyLogin.getApiService() instead.
 * Every wrapper then passes the Observable and the Observer to ApiSubscribe, which is the one
 * shared path: the request runs on the IO scheduler and results arrive on the Android main thread.
 * No state is kept here and every method returns void, so results, errors and cancellation reach
 * the caller only through the Observer it supplied. Arguments are forwarded by position and
 * unchanged, apart from the fixed strings that Login and refreshToken add and the int-to-String
 * conversion in getSimilarJobs.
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
import com.example.service.message.entity.NewsResultBean;
import com.example.service.message.entity.ProceduresHandleAnnexResultBean;
import com.example.service.message.entity.ProceduresHandleResultBean;
import com.example.service.message.entity.ServiceMobileResult;
import com.example.service.message.entity.UserInfoIMResult;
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
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * The class has only static methods and no fields, so nothing needs to be built or set up before a
 * call. Each call makes its own independent subscription.
 */
public class ApiMethods {
    /**
     * The parameters use raw Observable and Observer types, so the compiler does not check that
     * the Observer's item type matches what the Observable emits. The typed signatures of the
     * wrappers below are what keep each pair consistent. Nothing is returned, so a caller that
     * needs to cancel must keep the Disposable that RxJava hands to the Observer's onSubscribe.
     */
    public static void ApiSubscribe(Observable apiObservable, Observer apiObserver) {
        // subscribeOn(Schedulers.io()) runs the subscription, and so the request, on the IO pool.
        // unsubscribeOn does the same for disposal, so cancelling from the main thread does not
        // run teardown there. observeOn(AndroidSchedulers.mainThread()) delivers onNext, onError
        // and onComplete on the main thread, so observers may update views directly. Without it,
        // they would be called on an IO thread.
        apiObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiObserver);
    }

    /**
     * 修改密码
     */
    public static void changePassWord(Observer<CommonResultBean> apiObserver, ChangePasswordRequestBean changePasswordRequestBean) {
        // This goes through ApiStrategy rather than ApiStrategyLogin. customerChangePassWord and
        // changeComPassword take the same ChangePasswordRequestBean but call separate service
        // methods, so the method you call, not the bean, picks the endpoint.
        ApiSubscribe(ApiStrategy.getApiService().changePassWord(changePasswordRequestBean), apiObserver);
    }

    /**
     * 雇主注册
     */
    public static void employerRegister(Observer<CommonResultBean> apiObserver, EmployerRegisterRequestBean employerRegisterRequestBean) {
        // The registration wrappers all report through a CommonResultBean Observer. Only the
        // request bean type and the service method differ between them.
        ApiSubscribe(ApiStrategy.getApiService().employerRegister(employerRegisterRequestBean), apiObserver);
    }

    /**
     * 中介注册
     */
    public static void intermediaryRegister(Observer<CommonResultBean> apiObserver, IntermediaryRegisterRequestBean intermediaryRegisterRequestBean) {
        // Same pattern as employerRegister. The IntermediaryRegisterRequestBean must be fully
        // filled by the caller, because this layer adds nothing to it.
        ApiSubscribe(ApiStrategy.getApiService().intermediaryRegister(intermediaryRegisterRequestBean), apiObserver);
    }

    /**
     * 工人注册
     */
    public static void workerRegister(Observer<CommonResultBean> apiObserver, WorkerRegisterRequestBean workerRegisterRequestBean) {
        // Same pattern again, with WorkerRegisterRequestBean. customerRegister further down is a
        // separate registration call with its own bean.
        ApiSubscribe(ApiStrategy.getApiService().workerRegister(workerRegisterRequestBean), apiObserver);
    }

    /**TOKEN START**/
    /**
     * 登录
     */
    public static void Login(Observer<LoginResultBean> apiObserver, String username, String password) {
        // Only username and password come from the caller. The three string literals are fixed and
        // sent on every login. The call goes through ApiStrategyLogin, not ApiStrategy.
        ApiSubscribe(ApiStrategyLogin.getApiService().Login(username, password, "password", "app_csm", "cloud"), apiObserver);
    }

    /**
     * 刷新token
     */
    public static void refreshToken(Observer<LoginResultBean> apiObserver, String refreshToken) {
        // The last two literals match those in Login, and "refresh_token" takes the place of
        // "password". So the two token calls differ only in the credential sent and that one fixed
        // argument. Both feed a LoginResultBean Observer.
        ApiSubscribe(ApiStrategyLogin.getApiService().refreshToken(refreshToken, "refresh_token", "app_csm", "cloud"), apiObserver);
    }
    /**TOKEN END**/

    /**
     * 获取感兴趣岗位标签
     */
    public static void getinterestJob(Observer<JobLabelResultBean> apiObserver, int workerId) {
        // workerId is a primitive int, so a real id must be known before calling. There is no null
        // case at this layer.
        ApiSubscribe(ApiStrategy.getApiService().getinterestJob(workerId), apiObserver);
    }

    /**
     * 获取热门岗位标签
     */
    public static void getHotJob(Observer<JobLabelResultBean> apiObserver) {
        // This takes no arguments and yields a JobLabelResultBean. getHotJobs further down is a
        // different call that yields a HotJobsResultBean, so the two are not interchangeable.
        ApiSubscribe(ApiStrategy.getApiService().getHotJob(), apiObserver);
    }

    /**
     * 根据用户token获取角色
     */
    public static void getStatus(Observer<UserStatusResultBean> apiObserver) {
        // No argument here identifies the user. The result depends entirely on what sits behind
        // ApiStrategy.getApiService().
        ApiSubscribe(ApiStrategy.getApiService().getStatus(), apiObserver);
    }

    /**
     * 保存感兴趣岗位标签
     */
    public static void saveInterestJobLabel(Observer<CommonResultBean> apiObserver, SaveJobLabelRequestBean saveJobLabelRequestBean) {
        // saveSkillLabel takes the same SaveJobLabelRequestBean. Only the method chosen decides
        // whether interest labels or skill labels are sent.
        ApiSubscribe(ApiStrategy.getApiService().saveInterestJobLabel(saveJobLabelRequestBean), apiObserver);
    }

    /**
     * 文件上传
     */
    public static void upLoad(Observer<UploadResultBean> apiObserver, List<MultipartBody.Part> multipartBody) {
        // The list of parts is forwarded exactly as the caller built it. Nothing here checks that
        // it is non-empty or adds anything to a part, so each MultipartBody.Part must be complete
        // before the call.
        ApiSubscribe(ApiStrategy.getApiService().upLoad(multipartBody), apiObserver);
    }

    /**
     * 修改头像
     */
    public static void changeHeadPortrait(Observer<CommonResultBean> apiObserver, HeadPortraitRequestBean headPortraitRequestBean) {
        // This call and updateAvatar both change a picture but take different request beans
        // (HeadPortraitRequestBean versus AvatarEntity) and hit different service methods.
        ApiSubscribe(ApiStrategy.getApiService().changeHeadPortrait(headPortraitRequestBean), apiObserver);
    }

    /**
     * 更新雇员头像
     */
    public static void updateAvatar(Observer<CommonResultBean> apiObserver, AvatarEntity avatarEntity) {
        ApiSubscribe(ApiStrategy.getApiService().updateAvatar(avatarEntity), apiObserver);
    }

    /**
     * 获取雇员信息
     */
    public static void getWorkerInfo(Observer<WorkerInfoBean> apiObserver) {
        // The WorkerInfoBean received here holds a nested DataBean type, and updateWorkerInfo
        // accepts that same type. So fetched data can be edited and sent back in the same shape.
        ApiSubscribe(ApiStrategy.getApiService().getWorkerInfo(), apiObserver);
    }

    /**
     * 编辑修改雇员信息
     */
    public static void updateWorkerInfo(Observer<CommonResultBean> apiObserver, WorkerInfoBean.DataBean dataBean) {
        // The DataBean goes out as given, with no merge against server data. Any field the caller
        // leaves unset is sent unset.
        ApiSubscribe(ApiStrategy.getApiService().updateWorkerInfo(dataBean), apiObserver);
    }

    /**
     * 获取雇员教育经历信息
     */
    public static void getEducationInfo(Observer<EducationInfoResultBean> apiObserver, int id) {
        // The int id is forwarded unchanged. This family (getEducationInfo, updateEducationInfo,
        // saveEducationInfo) is separate from getEducation, removeEducation, saveEducation and
        // upEducation further down, which use different beans.
        ApiSubscribe(ApiStrategy.getApiService().getEducationInfo(id), apiObserver);
    }

    /**
     * 修改编辑教育经历信息
     */
    public static void updateEducationInfo(Observer<CommonResultBean> apiObserver, EducationInfoRequestBean educationInfoRequestBean) {
        // updateEducationInfo and saveEducationInfo take the same EducationInfoRequestBean.
        // Whether the server updates or creates is chosen only by which wrapper is called.
        ApiSubscribe(ApiStrategy.getApiService().updateEducationInfo(educationInfoRequestBean), apiObserver);
    }

    /**
     * 保存雇员教育经历信息
     */
    public static void saveEducationInfo(Observer<CommonResultBean> apiObserver, EducationInfoRequestBean educationInfoRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().saveEducationInfo(educationInfoRequestBean), apiObserver);
    }

    /**
     * 获取雇员工作经历信息
     */
    public static void getExperienceInfo(Observer<WorkExperienceResultBean> apiObserver, int id) {
        // Works the same way as getEducationInfo, but for work experience, and yields a
        // WorkExperienceResultBean.
        ApiSubscribe(ApiStrategy.getApiService().getExperienceInfo(id), apiObserver);
    }

    /**
     * 修改工作经历信息
     */
    public static void updateExperienceInfo(Observer<CommonResultBean> apiObserver, WorkExperienceRequestBean workExperienceRequestBean) {
        // Like updateEducationInfo, this shares its WorkExperienceRequestBean with
        // saveExperienceInfo. The method name alone picks between update and save.
        ApiSubscribe(ApiStrategy.getApiService().updateExperienceInfo(workExperienceRequestBean), apiObserver);
    }

    /**
     * 保存工作经历信息
     */
    public static void saveExperienceInfo(Observer<CommonResultBean> apiObserver, WorkExperienceRequestBean workExperienceRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().saveExperienceInfo(workExperienceRequestBean), apiObserver);
    }

    /**
     * 保存收藏
     */
    public static void collectionJob(Observer<CommonResultBean> apiObserver, CollectionJobRequestBean collectionJobRequestBean) {
        // collectionJob saves a job to the collection. checkCollectionJob asks whether a job is
        // already collected, so callers can check first and avoid sending a duplicate save.
        ApiSubscribe(ApiStrategy.getApiService().collectionJob(collectionJobRequestBean), apiObserver);
    }

    /**
     * 获取收藏夹列表
     */
    public static void getCollectionJobList(Observer<WorkerCollectionResultBean> apiObserver, int page, int limit, int roleId) {
        // page, limit and roleId are forwarded in that order with no bounds checks. For example,
        // page 2 and limit 10 reach the service exactly as 2 and 10, and zero or negative values
        // pass through the same way.
        ApiSubscribe(ApiStrategy.getApiService().getCollectionJobList(page, limit, roleId), apiObserver);
    }

    /**
     * 检查是否收藏
     */
    public static void checkCollectionJob(Observer<CommonResultBean> apiObserver, int workerId, int jobId) {
        // The arguments go in the order workerId, then jobId. Swapping them compiles fine, since
        // both are int, but sends the wrong query. The answer arrives as a CommonResultBean.
        ApiSubscribe(ApiStrategy.getApiService().checkCollectionJob(workerId, jobId), apiObserver);
    }

    /**
     * 检查是否投递过该工作
     */
    public static void checkResumeRepeat(Observer<CheckResumeRepeatResultBean> apiObserver, int workerId, int jobId) {
        // Same order and types as checkCollectionJob, workerId then jobId, but the result comes in
        // its own CheckResumeRepeatResultBean.
        ApiSubscribe(ApiStrategy.getApiService().checkResumeRepeat(workerId, jobId), apiObserver);
    }

    /**
     * 获取投递记录列表
     */
    public static void getDeliveryRecordList(Observer<DeliveryRecordResultBean> apiObserver, int page, int limit, String phone) {
        // The phone string is forwarded untouched after the paging pair. A null or empty value
        // reaches the service as given.
        ApiSubscribe(ApiStrategy.getApiService().getDeliveryRecordList(page, limit, phone), apiObserver);
    }

    /**
     * 查看记录详情
     */
    public static void getDeliveryRecordDetails(Observer<DeliveryRecordDetailsResultBean> apiObserver, Integer workerId) {
        // workerId is a boxed Integer, so null is accepted here and forwarded unchanged.
        ApiSubscribe(ApiStrategy.getApiService().getDeliveryRecordDetails(workerId), apiObserver);
    }

    /**
     * 查看简历详情
     */
    public static void getResumeDetails(Observer<ResumeDetailsResultBean> apiObserver, Integer id) {
        // id is boxed, so null is forwarded as is. The result type is ResumeDetailsResultBean.
        ApiSubscribe(ApiStrategy.getApiService().getResumeDetails(id), apiObserver);
    }

    /**
     * 获取技能标签
     */
    public static void getSkillList(Observer<JobLabelResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getSkillList(), apiObserver);
    }

    /**
     * 保存技能标签
     */
    public static void saveSkillLabel(Observer<CommonResultBean> apiObserver, SaveJobLabelRequestBean saveJobLabelRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().saveSkillLabel(saveJobLabelRequestBean), apiObserver);
    }

    /**
     * 投递简历
     */
    public static void deliveryResume(Observer<CommonResultBean> apiObserver, ResumeInfoBean.DataBean dataBean) {
        // This takes the ResumeInfoBean.DataBean that getResumeInfo produces. The usual order is
        // to fetch resume info first and then send its data part here.
        ApiSubscribe(ApiStrategy.getApiService().deliveryResume(dataBean), apiObserver);
    }

    /**
     * 获取简历信息
     */
    public static void getResumeInfo(Observer<ResumeInfoBean> apiObserver) {
        // Takes no arguments and yields a ResumeInfoBean. Its DataBean is the input that
        // deliveryResume expects.
        ApiSubscribe(ApiStrategy.getApiService().getResumeInfo(), apiObserver);
    }

    /**
     * 获取投递状态
     */
    public static void getResumeStatusInfo(Observer<DeliveryStatusResultBean> apiObserver, Integer jobId) {
        // getResumeStatusInfo reads a delivery status for a boxed jobId. changeResumeStatus below
        // writes a status through its own request bean.
        ApiSubscribe(ApiStrategy.getApiService().getResumeStatusInfo(jobId), apiObserver);
    }

    /**
     * 修改投递状态
     */
    public static void changeResumeStatus(Observer<CommonResultBean> apiObserver, ChangeResumeStatusRequestBean changeResumeStatusRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().changeResumeStatus(changeResumeStatusRequestBean), apiObserver);
    }

    /**
     * The page and limit ints come first, then the type string. All three are forwarded unchanged.
     */
    public static void getWorkerOptimizationList(Observer<WorkerAdviserBean> apiObserver, int page, int limit, String type) {
        ApiSubscribe(ApiStrategy.getApiService().getWorkerOptimizationList(page, limit, type), apiObserver);
    }

    /**
     * isVerified is a plain int and name a String. Both follow the paging pair in this order.
     */
    public static void getEmployerOptimizationList(Observer<EmployerAdviserBean> apiObserver, int page, int limit, int isVerified, String name) {
        ApiSubscribe(ApiStrategy.getApiService().getEmployerOptimizationList(page, limit, isVerified, name), apiObserver);
    }

    public static void getCompanyList(Observer<CompanyListBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getCompanyList(), apiObserver);
    }

    public static void getIndustryList(Observer<IndustryListBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getIndustryList(), apiObserver);
    }

    /**
     * The PublishJobRequestBean is forwarded unchanged. getPublishJobList below lists the jobs,
     * paged and filtered by active and positionName.
     */
    public static void publishJob(Observer<CommonResultBean> apiObserver, PublishJobRequestBean publishJobRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().publishJob(publishJobRequestBean), apiObserver);
    }

    /**
     * active is an int and positionName may be any String, including null. Both are passed after
     * page and limit.
     */
    public static void getPublishJobList(Observer<PushlishPostsBean> apiObserver, int page, int limit, int active, String positionName) {
        ApiSubscribe(ApiStrategy.getApiService().getPublishJobList(page, limit, active, positionName), apiObserver);
    }

    /**
     * The employerId is forwarded, and the result arrives as a WorkerDetailResultBean. That is the
     * type the Observer must be declared with.
     */
    public static void getCustomerDetail(Observer<WorkerDetailResultBean> apiObserver, int employerId) {
        ApiSubscribe(ApiStrategy.getApiService().getCustomerDetail(employerId), apiObserver);
    }

    /**
     * The order is id, then active, and both are ints. The same wrapper sends whatever active
     * value the caller gives, so it can set as well as clear it.
     */
    public static void offlineJob(Observer<CommonResultBean> apiObserver, int id, int active) {
        ApiSubscribe(ApiStrategy.getApiService().offlineJob(id, active), apiObserver);
    }

    /**
     * perfectEmployerInfo, addCompany and editCompany all take EmployerInfoRequestBean. Only the
     * wrapper chosen decides which service method receives it.
     */
    public static void perfectEmployerInfo(Observer<CommonResultBean> apiObserver, EmployerInfoRequestBean employerInfoRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().perfectEmployerInfo(employerInfoRequestBean), apiObserver);
    }

    /**
     * This is the intermediary counterpart of perfectEmployerInfo, with its own
     * InterMediaryInfoRequestBean.
     */
    public static void perfectIntermediaryInfo(Observer<CommonResultBean> apiObserver, InterMediaryInfoRequestBean interMediaryInfoRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().perfectIntermediaryInfo(interMediaryInfoRequestBean), apiObserver);
    }

    /**
     * Same paging pattern as getCollectionJobList, but the result is an
     * EmployerCollectionResultBean.
     */
    public static void getCollectionWorkerList(Observer<EmployerCollectionResultBean> apiObserver, int page, int limit, int roleId) {
        ApiSubscribe(ApiStrategy.getApiService().getCollectionWorkerList(page, limit, roleId), apiObserver);
    }

    public static void collectionWorker(Observer<CommonResultBean> apiObserver, CollectionWorkerRequestBean collectionWorkerRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().collectionWorker(collectionWorkerRequestBean), apiObserver);
    }

    /**
     * The order here is employerId first, then workerId. checkCollectionJob puts workerId first,
     * so check which wrapper you are calling before passing ids.
     */
    public static void checkCollectionWorker(Observer<CommonResultBean> apiObserver, int employerId, int workerId) {
        ApiSubscribe(ApiStrategy.getApiService().checkCollectionWorker(employerId, workerId), apiObserver);
    }

    /**
     * Four values follow the Observer, in the order page, limit, type, phone. type is an int and
     * phone a String.
     */
    public static void getInvitationList(Observer<EmployerInvitationRecordsBean> apiObserver, int page, int limit, int type, String phone) {
        ApiSubscribe(ApiStrategy.getApiService().getInvitationList(page, limit, type, phone), apiObserver);
    }

    public static void addCompany(Observer<CommonResultBean> apiObserver, EmployerInfoRequestBean employerInfoRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().addCompany(employerInfoRequestBean), apiObserver);
    }

    public static void editCompany(Observer<CommonResultBean> apiObserver, EmployerInfoRequestBean employerInfoRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().editCompany(employerInfoRequestBean), apiObserver);
    }

    /**
     * employerId is boxed, so null passes through. The result is a CompanyDetailsResultBean.
     */
    public static void getCompany(Observer<CompanyDetailsResultBean> apiObserver, Integer employerId) {
        ApiSubscribe(ApiStrategy.getApiService().getCompany(employerId), apiObserver);
    }

    /**
     * Only paging is sent here. No other filter is passed.
     */
    public static void getAuditList(Observer<AuditListResultBean> apiObserver, int page, int limit) {
        ApiSubscribe(ApiStrategy.getApiService().getAuditList(page, limit), apiObserver);
    }

    public static void getIntermediaryInfo(Observer<IntermediaryInfoResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getIntermediaryInfo(), apiObserver);
    }

    /**
     * roleId is a plain int. The same wrapper serves whichever role value the caller passes.
     */
    public static void getCountInfo(Observer<CountResultBean> apiObserver, int roleId) {
        ApiSubscribe(ApiStrategy.getApiService().getCountInfo(roleId), apiObserver);
    }

    /**
     * Eight request values go out in this exact order. The five filters are boxed Integers, so a
     * caller may pass null for any of them. Null is forwarded unchanged rather than turned into a
     * default.
     */
    public static void getWorkerSearch(Observer<WorkerSearchResultBean> apiObserver, int page, int limit, Integer kinds, Integer district, Integer salary, Integer education, Integer workerExperience, String name) {
        ApiSubscribe(ApiStrategy.getApiService().getWorkerSearch(page, limit, kinds, district, salary, education, workerExperience, name), apiObserver);
    }

    /**
     * industryId is boxed, so it may be null. Page and limit are plain ints.
     */
    public static void getExactJobs(Observer<JobListResultBean> apiObserver, int page, int limit, Integer industryId) {
        ApiSubscribe(ApiStrategy.getApiService().getExactJobs(page, limit, industryId), apiObserver);
    }

    /**
     * The industry name string is the only input. It is forwarded without trimming or any check.
     */
    public static void getSearchIndustry(Observer<JobLabelResultBean> apiObserver, String industryName) {
        ApiSubscribe(ApiStrategy.getApiService().getSearchIndustry(industryName), apiObserver);
    }

    /**
     * markJobInfo and markWorkerInfo take different request beans and call different service
     * methods, even though both report a CommonResultBean.
     */
    public static void markJobInfo(Observer<CommonResultBean> apiObserver, MarkInfoRequestBean markInfoRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().markJobInfo(markInfoRequestBean), apiObserver);
    }

    public static void getEmployerUnread(Observer<EmployerUnreadResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getEmployerUnread(), apiObserver);
    }

    public static void getMyCompanyList(Observer<EmployerMyCompanyResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getMyCompanyList(), apiObserver);
    }

    /**
     * Takes no arguments and yields a WorkerProcedureResultBean.
     */
    public static void getWorkerRedDot(Observer<WorkerProcedureResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getWorkerRedDot(), apiObserver);
    }

    /**
     * 劳务办理手续: the worker's procedures and their files
     */
    public static void getProcedureList(Observer<ProceduresResultBean> apiObserver) {
        // Takes no arguments, unlike getProcedure, which needs a customerId, and
        // getProcedureAnnex, which pages by procedureId.
        ApiSubscribe(ApiStrategy.getApiService().getProcedureList(), apiObserver);
    }

    public static void markWorkerInfo(Observer<CommonResultBean> apiObserver, MarkWorkerRequestBean markWorkerRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().markWorkerInfo(markWorkerRequestBean), apiObserver);
    }

    /**
     * The StayMessageRequestBean is forwarded unchanged, and success or failure arrives as a
     * CommonResultBean.
     */
    public static void stayMessage(Observer<CommonResultBean> apiObserver, StayMessageRequestBean stayMessageRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().stayMessage(stayMessageRequestBean), apiObserver);
    }

    public static void checkTel(Observer<CheckTelResultBean> apiObserver, String tel) {
        // Goes through ApiStrategyLogin, like Login. The tel string is forwarded without any
        // format check.
        ApiSubscribe(ApiStrategyLogin.getApiService().checkTel(tel), apiObserver);
    }

    public static void getAgentData(Observer<IntroductionBean> apiObserver, int page, int limit) {
        ApiSubscribe(ApiStrategy.getApiService().getAgentData(page, limit), apiObserver);
    }

    /**
     * Goes through ApiStrategyLogin. role is a plain int passed unchanged.
     */
    public static void getVersion(Observer<UploadVersionResultBean> apiObserver, int role) {
        ApiSubscribe(ApiStrategyLogin.getApiService().getVersion(role), apiObserver);
    }

    public static void pushToken(Observer<CommonResultBean> apiObserver, PushTokenRequestBean pushTokenRequestBean) {
        // Goes through ApiStrategyLogin. The PushTokenRequestBean is sent as built by the caller.
        ApiSubscribe(ApiStrategyLogin.getApiService().pushToken(pushTokenRequestBean), apiObserver);
    }

    public static void getPass(Observer<PassResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getPass(), apiObserver);
    }

    /**
     * status is a boxed Integer, so null is allowed and forwarded. name follows it.
     */
    public static void getEmployerSend(Observer<EmployerDeliveryResultBean> apiObserver, int page, int limit, Integer status, String name) {
        ApiSubscribe(ApiStrategy.getApiService().getEmployerSend(page, limit, status, name), apiObserver);
    }

    public static void getWorkerinvite(Observer<WorkerInvitationResultBean> apiObserver, int page, int limit, String positionName) {
        ApiSubscribe(ApiStrategy.getApiService().getWorkerinvite(page, limit, positionName), apiObserver);
    }

    /**
     * getMessageCount and getDreamCount both yield a MessageCountResultBean but call different
     * service methods.
     */
    public static void getMessageCount(Observer<MessageCountResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getMessageCount(), apiObserver);
    }

    public static void getMessageList(Observer<MessageResultBean> apiObserver, int page, int limit) {
        ApiSubscribe(ApiStrategy.getApiService().getMessageList(page, limit), apiObserver);
    }

    /**
     * Sends no argument. singleMessageMark below needs a MessageMarkRequestBean to pick one
     * message.
     */
    public static void allMessageMark(Observer<CommonResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().allMessageMark(), apiObserver);
    }

    public static void singleMessageMark(Observer<CommonResultBean> apiObserver, MessageMarkRequestBean messageMarkRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().singleMessageMark(messageMarkRequestBean), apiObserver);
    }

    public static void getDreamCount(Observer<MessageCountResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getDreamCount(), apiObserver);
    }

    public static void getAdvisers(Observer<AdvisersResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getAdvisers(), apiObserver);
    }

    /**
     * 客户注册
     */
    public static void customerRegister(Observer<CommonResultBean> apiObserver, CustomerRegisterRequestBean customerRegisterRequestBean) {
        // Separate from the three registration wrappers at the top of the class, with its own
        // CustomerRegisterRequestBean.
        ApiSubscribe(ApiStrategy.getApiService().customerRegister(customerRegisterRequestBean), apiObserver);
    }

    /**
     * 客户修改密码
     */
    public static void customerChangePassWord(Observer<CommonResultBean> apiObserver, ChangePasswordRequestBean changePasswordRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().customerChangePassWord(changePasswordRequestBean), apiObserver);
    }

    /**
     * 获取客户信息
     */
    public static void getCustomerInfo(Observer<CustomerInfoResultBean> apiObserver, int customerId) {
        // customerId is a plain int, so a real id is required, with no null case.
        ApiSubscribe(ApiStrategy.getApiService().getCustomerInfo(customerId), apiObserver);
    }

    /**
     * 客户期望工作保存
     */
    public static void customerExpect(Observer<CommonResultBean> apiObserver, JobIntentionRequestBean jobIntentionRequestBean) {
        // Paired with getExpect, which reads back what this saves.
        ApiSubscribe(ApiStrategy.getApiService().customerExpect(jobIntentionRequestBean), apiObserver);
    }

    /**
     * 获取期望工作详情
     */
    public static void getExpect(Observer<ExpectResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getExpect(), apiObserver);
    }

    /**
     * 更新个人信息
     */
    public static void updateCustomerInfo(Observer<CommonResultBean> apiObserver, ResumeEntity resumeEntity) {
        // updateCustomerInfo and saveResume both take a ResumeEntity but call different service
        // methods.
        ApiSubscribe(ApiStrategy.getApiService().updateCustomerInfo(resumeEntity), apiObserver);
    }

    /**
     * 获取中国经历列表
     */
    public static void getChinaExperience(Observer<ChinaExperienceResultBean> apiObserver, Integer status,
                                       Integer customerId) {
        // The order is status, then customerId. Both are boxed, so either may be null.
        ApiSubscribe(ApiStrategy.getApiService().getChinaExperience(status, customerId), apiObserver);
    }

    /**
     * 删除中国经历列表
     */
    public static void removeChinaExperience(Observer<CommonResultBean> apiObserver, Integer IdRequire,
                                          Integer customerId) {
        // The order is IdRequire, then customerId, and both are boxed Integers. Swapping them
        // compiles but changes the request.
        ApiSubscribe(ApiStrategy.getApiService().removeChinaExperience(IdRequire, customerId), apiObserver);
    }

    /**
     * 保存中国经历列表
     */
    public static void saveChinaExperience(Observer<CommonResultBean> apiObserver, ChinaExperienceRequestBean chinaExperienceRequestBean) {
        // saveChinaExperience and upChinaExperience share ChinaExperienceRequestBean. The wrapper
        // called decides between creating and updating.
        ApiSubscribe(ApiStrategy.getApiService().saveChinaExperience(chinaExperienceRequestBean), apiObserver);
    }

    /**
     * 更新中国经历
     */
    public static void upChinaExperience(Observer<CommonResultBean> apiObserver, ChinaExperienceRequestBean chinaExperienceRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().upChinaExperience(chinaExperienceRequestBean), apiObserver);
    }

    /**
     * 获取马来西亚经历列表
     */
    public static void getMalaysiaExperience(Observer<MalaysiaExperienceResultBean> apiObserver, Integer customerId,
                                       Integer IdRequire) {
        // The order is customerId first, then IdRequire. That is the reverse of
        // removeMalaysiaExperience and unlike getChinaExperience, which starts with status.
        ApiSubscribe(ApiStrategy.getApiService().getMalaysiaExperience(customerId, IdRequire), apiObserver);
    }

    /**
     * 删除马来西亚经历列表
     */
    public static void removeMalaysiaExperience(Observer<CommonResultBean> apiObserver, Integer IdRequire,
                                          Integer customerId) {
        // IdRequire comes first, then customerId, matching removeChinaExperience and
        // removeEducation.
        ApiSubscribe(ApiStrategy.getApiService().removeMalaysiaExperience(IdRequire, customerId), apiObserver);
    }

    /**
     * 保存马来西亚经历列表
     */
    public static void saveMalaysiaExperience(Observer<CommonResultBean> apiObserver, MalaysiaExperienceRequestBean malaysiaExperienceRequestBean) {
        // saveMalaysiaExperience and upMalaysiaExperience share their request bean, like the China
        // pair.
        ApiSubscribe(ApiStrategy.getApiService().saveMalaysiaExperience(malaysiaExperienceRequestBean), apiObserver);
    }

    /**
     * 更新马来西亚经历
     */
    public static void upMalaysiaExperience(Observer<CommonResultBean> apiObserver, MalaysiaExperienceRequestBean malaysiaExperienceRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().upMalaysiaExperience(malaysiaExperienceRequestBean), apiObserver);
    }

    /**
     * 获取教育经历列表
     */
    public static void getEducation(Observer<EducationResultBean> apiObserver, Integer status,
                                       Integer customerId) {
        // The order is status, then customerId, as in getChinaExperience. Both are boxed and may
        // be null.
        ApiSubscribe(ApiStrategy.getApiService().getEducation(status, customerId), apiObserver);
    }

    /**
     * 删除教育经历列表
     */
    public static void removeEducation(Observer<CommonResultBean> apiObserver, Integer IdRequire,
                                          Integer customerId) {
        // IdRequire first, then customerId, both boxed.
        ApiSubscribe(ApiStrategy.getApiService().removeEducation(IdRequire, customerId), apiObserver);
    }

    /**
     * 保存教育经历列表
     */
    public static void saveEducation(Observer<CommonResultBean> apiObserver, EducationRequestBean educationRequestBean) {
        // saveEducation and upEducation share EducationRequestBean. Only the method chosen
        // differs.
        ApiSubscribe(ApiStrategy.getApiService().saveEducation(educationRequestBean), apiObserver);
    }

    /**
     * 更新教育经历
     */
    public static void upEducation(Observer<CommonResultBean> apiObserver, EducationRequestBean educationRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().upEducation(educationRequestBean), apiObserver);
    }

    /**
     * 获取完整度
     */
    public static void getCompleteness(Observer<CommonResultBean> apiObserver) {
        // Takes no arguments, and the result comes back as a CommonResultBean rather than a
        // dedicated bean.
        ApiSubscribe(ApiStrategy.getApiService().getCompleteness(), apiObserver);
    }

    /**
     * 获取我的页面信息
     */
    public static void getMyPageDate(Observer<MypageDataResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getMyPageDate(), apiObserver);
    }

    /**
     * 获取我的推荐列表
     */
    public static void getIntroduction(Observer<MyIntroductionResultBean> apiObserver, int page, int limit) {
        // Paging only. page and limit are forwarded unchanged.
        ApiSubscribe(ApiStrategy.getApiService().getIntroduction(page, limit), apiObserver);
    }

    /**
     * 申请认证
     */
    public static void upVerify(Observer<CommonResultBean> apiObserver, VerifyRequestBean verifyRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().upVerify(verifyRequestBean), apiObserver);
    }

    /**
     * 获取收藏列表
     */
    public static void getCollectionList(Observer<MyCollectionBean> apiObserver, int page, int size) {
        // The second paging value is called size here, not limit. It is forwarded by position
        // either way.
        ApiSubscribe(ApiStrategy.getApiService().getCollectionList(page, size), apiObserver);
    }

    /**
     * 保存收藏
     */
    public static void saveCollection(Observer<CommonResultBean> apiObserver, CollectionRequestBean collectionRequestBean) {
        // saveCollection and removeCollection take the same CollectionRequestBean. The wrapper
        // called decides whether the item is added or removed.
        ApiSubscribe(ApiStrategy.getApiService().saveCollection(collectionRequestBean), apiObserver);
    }

    /**
     * 取消收藏
     */
    public static void removeCollection(Observer<CommonResultBean> apiObserver, CollectionRequestBean collectionRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().removeCollection(collectionRequestBean), apiObserver);
    }

    /**
     * 获取浏览记录
     */
    public static void getBrowsingList(Observer<BrowsingResultBean> apiObserver, int page, int size, int customerId) {
        // page, size and customerId are all plain ints, forwarded in that order.
        ApiSubscribe(ApiStrategy.getApiService().getBrowsingList(page, size, customerId), apiObserver);
    }

    /**
     * 获取已读列表信息
     */
    public static void getReadMeList(Observer<ReadMeResultBean> apiObserver, int page, int size) {
        ApiSubscribe(ApiStrategy.getApiService().getReadMeList(page, size), apiObserver);
    }

    /**
     * 获取已读列表信息
     */
    public static void getReadMeInfoList(Observer<BrowsingResultBean> apiObserver, int page, int size, int customerId, int jobId, List<String> concatenatedIds) {
        // Besides the three paging and id ints and jobId, the caller's List<String> is forwarded
        // as is. An empty or null list reaches the service unchanged.
        ApiSubscribe(ApiStrategy.getApiService().getReadMeInfoList(page, size, customerId, jobId, concatenatedIds), apiObserver);
    }

    /**
     * 保存已读记录
     */
    public static void saveBrowsing(Observer<CommonResultBean> apiObserver, BrowsingRequestBean browsingRequestBean) {
        // The BrowsingRequestBean is forwarded unchanged. getBrowsingList and getReadMeList read
        // back records like these.
        ApiSubscribe(ApiStrategy.getApiService().saveBrowsing(browsingRequestBean), apiObserver);
    }

    /**
     * 获取申请记录List
     */
    public static void getApplicationRecordList(Observer<ApplicationRecordResultBean> apiObserver, int page, int size, Integer customerId) {
        // customerId is boxed here, so null is allowed, unlike getBrowsingList, where it is an
        // int.
        ApiSubscribe(ApiStrategy.getApiService().getApplicationRecordList(page, size, customerId), apiObserver);
    }

    /**
     * 获取简历编辑详情
     */
    public static void getEditInfo(Observer<DeliveredResumeInfoResultBean> apiObserver, int id) {
        ApiSubscribe(ApiStrategy.getApiService().getEditInfo(id), apiObserver);
    }

    /**
     * 获取邀请记录List
     */
    public static void getInviteList(Observer<InvitationRecordsResultBean> apiObserver, int page, int size, int customerId, Integer jobId) {
        // customerId is a plain int while jobId is boxed, so only jobId may be null.
        ApiSubscribe(ApiStrategy.getApiService().getInviteList(page, size, customerId, jobId), apiObserver);
    }

    /**
     * 获取动态
     */
    public static void getGoodNewsList(Observer<LionCityNewsResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getGoodNewsList(), apiObserver);
    }

    /**
     * 获取雇员投递简历状态
     */
    public static void getResumeStatus(Observer<ResumeStatusResultBean> apiObserver, Integer communicationState, Integer jobId) {
        // communicationState is a boxed Integer here. getInterview takes communicationState as a
        // String, so the two are not interchangeable.
        ApiSubscribe(ApiStrategy.getApiService().getResumeStatus(communicationState, jobId), apiObserver);
    }

    /**
     * 更改雇员投递简历状态
     */
    public static void refuseResume(Observer<CommonResultBean> apiObserver, RefuseResumeRequestBean refuseResumeRequestBean) {
        // The RefuseResumeRequestBean is forwarded unchanged, and the outcome arrives as a
        // CommonResultBean.
        ApiSubscribe(ApiStrategy.getApiService().refuseResume(refuseResumeRequestBean), apiObserver);
    }

    /**
     * 编辑简历
     */
    public static void saveResume(Observer<CommonResultBean> apiObserver, ResumeEntity resumeEntity) {
        ApiSubscribe(ApiStrategy.getApiService().saveResume(resumeEntity), apiObserver);
    }

    /**
     * 获取一键校验简历信息
     */
    public static void getResumeVerify(Observer<ResumeVerifyResultBean> apiObserver, Integer id) {
        // id is boxed, so null passes through. The result type is ResumeVerifyResultBean.
        ApiSubscribe(ApiStrategy.getApiService().getResumeVerify(id), apiObserver);
    }

    /**
     * customerId is boxed. The list here is separate from the one getProcedureList returns.
     */
    public static void getProcedure(Observer<ProceduresHandleResultBean> apiObserver, Integer customerId) {
        ApiSubscribe(ApiStrategy.getApiService().getProcedure(customerId), apiObserver);
    }

    /**
     * All three values are boxed Integers, in the order procedureId, page, size. Any of them may
     * be null and is forwarded as is.
     */
    public static void getProcedureAnnex(Observer<ProceduresHandleAnnexResultBean> apiObserver, Integer procedureId, Integer page, Integer size) {
        ApiSubscribe(ApiStrategy.getApiService().getProcedureAnnex(procedureId, page, size), apiObserver);
    }

    /**
     * 获取面试列表
     */
    public static void getInterview(Observer<InterviewResultBean> apiObserver, int page, int size, String communicationState, Integer customerId) {
        // communicationState is a String and customerId a boxed Integer, both forwarded after page
        // and size.
        ApiSubscribe(ApiStrategy.getApiService().getInterview(page, size, communicationState, customerId), apiObserver);
    }

    /**
     * 获取面试筛选条件
     */
    public static void getInterviewTimes(Observer<InterViewTimesResultBean> apiObserver, Integer communicationState) {
        // This takes an Integer communicationState, not the String form that getInterview uses.
        ApiSubscribe(ApiStrategy.getApiService().getInterviewTimes(communicationState), apiObserver);
    }

    /**
     * The order is customerId, then id, both boxed.
     */
    public static void getRecordDetail(Observer<RecordDetailResultBean> apiObserver, Integer customerId, Integer id) {
        ApiSubscribe(ApiStrategy.getApiService().getRecordDetail(customerId, id), apiObserver);
    }

    /**
     * Seven values follow the Observer, in this order. Nothing checks that salaryMin is at most
     * salaryMax, so a pair such as 5000 and 3000 reaches the service exactly as passed.
     */
    public static void getJobList(Observer<JobListResultBean> apiObserver, int page, int size, int categoryId, String categoryName, List<String> keywords, int salaryMin, int salaryMax) {
        ApiSubscribe(ApiStrategy.getApiService().getJobList(page, size, categoryId, categoryName, keywords, salaryMin, salaryMax), apiObserver);
    }

    public static void getJobDetails(Observer<JobDetailsResultBean> apiObserver, int id) {
        ApiSubscribe(ApiStrategy.getApiService().getJobDetails(id), apiObserver);
    }

    public static void getJobCount(Observer<JobCountResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getJobCount(), apiObserver);
    }

    /**
     * getHotJobs and getHotIndustry both yield a HotJobsResultBean but call different service
     * methods.
     */
    public static void getHotJobs(Observer<HotJobsResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getHotJobs(), apiObserver);
    }

    public static void getHotIndustry(Observer<HotJobsResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getHotIndustry(), apiObserver);
    }

    /**
     * This overload takes ten parameters including the Observer, with categoryId as an int in
     * third value position and sortId and sort at the end. Java picks between the two overloads by
     * parameter count and types.
     */
    public static void getSearchList(Observer<JobListResultBean> apiObserver, int page, int size, int categoryId, String categoryName, List<String> keywords, int salaryMin, int salaryMax, int sortId, String sort) {
        ApiSubscribe(ApiStrategy.getApiService().getSearchList(page, size, categoryId, categoryName, keywords, salaryMin, salaryMax, sortId, sort), apiObserver);
    }

    /**
     * This overload takes nine parameters, with searchContent as a String in third value position.
     * For example, a call passing the Observer, 1, 20, a String and then a list resolves here, not
     * to the categoryId overload.
     */
    public static void getSearchList(Observer<JobListResultBean> apiObserver, int page, int limit, String searchContent, List<String> keywords, int minimumSalary, int maximumSalary, int categoryId, String keyWordsTypeCode) {
        ApiSubscribe(ApiStrategy.getApiService().getSearchList(page, limit, searchContent, keywords, minimumSalary, maximumSalary, categoryId, keyWordsTypeCode), apiObserver);
    }

    public static void getSimilarJobs(Observer<SimilarJobsResultBean> apiObserver, int jobId) {
        // The int jobId is turned into a String before forwarding. For example, 42 becomes "42"
        // and -1 becomes "-1", so the service method receives a String.
        ApiSubscribe(ApiStrategy.getApiService().getSimilarJobs(String.valueOf(jobId)), apiObserver);
    }

    /**
     * classId is a plain int, forwarded unchanged. The result is a CodeTypeResultBean.
     */
    public static void getCodeType(Observer<CodeTypeResultBean> apiObserver, int classId) {
        ApiSubscribe(ApiStrategy.getApiService().getCodeType(classId), apiObserver);
    }

    public static void getUserInfo(Observer<UserInfoResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getUserInfo(), apiObserver);
    }

    public static void getSubway(Observer<SubwayResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getSubway(), apiObserver);
    }

    public static void getIndustry(Observer<WorkTypeResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getIndustry(), apiObserver);
    }

    public static void getWelfare(Observer<WelfareResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getWelfare(), apiObserver);
    }

    /**
     * getChList and getMlList both yield a ChListResultBean but call different service methods.
     */
    public static void getChList(Observer<ChListResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getChList(), apiObserver);
    }

    public static void getMlList(Observer<ChListResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getMlList(), apiObserver);
    }

    /**
     * The order is purpose (boxed), then tel, then type. All are forwarded without checks.
     */
    public static void getSmsCode(Observer<CommonResultBean> apiObserver, Integer purpose, String tel, String type) {
        ApiSubscribe(ApiStrategy.getApiService().getSmsCode(purpose, tel, type), apiObserver);
    }

    /**
     * categoryId is boxed and may be null.
     */
    public static void getAdInfo(Observer<AdResultBean> apiObserver, Integer categoryId) {
        ApiSubscribe(ApiStrategy.getApiService().getAdInfo(categoryId), apiObserver);
    }

    public static void getComBrowsingList(Observer<BrowsingResultBean> apiObserver, int page, int size) {
        ApiSubscribe(ApiStrategy.getApiService().getComBrowsingList(page, size), apiObserver);
    }

    /**
     * The Integer id is the only input. It is boxed, so null passes through.
     */
    public static void addComBrowsing(Observer<CommonResultBean> apiObserver, Integer id) {
        ApiSubscribe(ApiStrategy.getApiService().addComBrowsing(id), apiObserver);
    }

    public static void getComCollectionList(Observer<MyCollectionBean> apiObserver, int page, int limit) {
        ApiSubscribe(ApiStrategy.getApiService().getComCollectionList(page, limit), apiObserver);
    }

    /**
     * The id goes out alongside the CollectionRequestBean, with the id first.
     */
    public static void addComCollection(Observer<CommonResultBean> apiObserver, Integer id, CollectionRequestBean collectionRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().addComCollection(id, collectionRequestBean), apiObserver);
    }

    /**
     * Yields a CollectionResultBean, not the MyCollectionBean that getComCollectionList uses.
     */
    public static void getComCollection(Observer<CollectionResultBean> apiObserver, Integer id) {
        ApiSubscribe(ApiStrategy.getApiService().getComCollection(id), apiObserver);
    }

    public static void changeComPassword(Observer<CommonResultBean> apiObserver, ChangePasswordRequestBean changePasswordRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().changeComPassword(changePasswordRequestBean), apiObserver);
    }

    /**
     * Paging only, and the result is a JobSeekerResultBean.
     */
    public static void getComCustomerList(Observer<JobSeekerResultBean> apiObserver, int page, int limit) {
        ApiSubscribe(ApiStrategy.getApiService().getComCustomerList(page, limit), apiObserver);
    }

    /**
     * The AddWorkerRequestBean is forwarded, and the result is an AddWorkerResultBean rather than
     * a CommonResultBean.
     */
    public static void addComCustomer(Observer<AddWorkerResultBean> apiObserver, AddWorkerRequestBean addWorkerRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().addComCustomer(addWorkerRequestBean), apiObserver);
    }

    /**
     * This and the next three wrappers each take a boxed customerId and are typed for a
     * BrowsingResultBean Observer. Each calls a different service method.
     */
    public static void getComCustomerRecordList(Observer<BrowsingResultBean> apiObserver, Integer customerId) {
        ApiSubscribe(ApiStrategy.getApiService().getComCustomerRecordList(customerId), apiObserver);
    }

    public static void getComResumeVerify(Observer<BrowsingResultBean> apiObserver, Integer customerId) {
        ApiSubscribe(ApiStrategy.getApiService().getComResumeVerify(customerId), apiObserver);
    }

    public static void getComEditInfo(Observer<BrowsingResultBean> apiObserver, Integer customerId) {
        ApiSubscribe(ApiStrategy.getApiService().getComEditInfo(customerId), apiObserver);
    }

    /**
     * Only customerId is sent. No resume body is passed through this wrapper.
     */
    public static void saveComResume(Observer<BrowsingResultBean> apiObserver, Integer customerId) {
        ApiSubscribe(ApiStrategy.getApiService().saveComResume(customerId), apiObserver);
    }

    public static void getComMyPageDate(Observer<MypageDataResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getComMyPageDate(), apiObserver);
    }

    /**
     * All four values are plain ints, in the order page, size, role, complaintState.
     */
    public static void getComplainantList(Observer<ComplainantResultBean> apiObserver, int page, int size, int role, int complaintState) {
        ApiSubscribe(ApiStrategy.getApiService().getComplainantList(page, size, role, complaintState), apiObserver);
    }

    /**
     * Typed for a ComplainantResultBean Observer, the same type getComplainantList uses.
     */
    public static void setComplain(Observer<ComplainantResultBean> apiObserver, SetComplainRequestBean setComplainRequestBean) {
        ApiSubscribe(ApiStrategy.getApiService().setComplain(setComplainRequestBean), apiObserver);
    }

    /**
     * annexSave and annexList both yield an AnnexEntity. annexDelete takes a plain int id and
     * reports a CommonResultBean.
     */
    public static void annexSave(Observer<AnnexEntity> apiObserver, AnnexQuery annexQuery) {
        ApiSubscribe(ApiStrategy.getApiService().annexSave(annexQuery), apiObserver);
    }

    public static void annexDelete(Observer<CommonResultBean> apiObserver, int id) {
        ApiSubscribe(ApiStrategy.getApiService().annexDelete(id), apiObserver);
    }

    public static void annexList(Observer<AnnexEntity> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().annexList(), apiObserver);
    }

    /**
     * type follows the paging pair and is forwarded as a plain int.
     */
    public static void getMsgList(Observer<NewsResultBean> apiObserver, int page, int limit, int type) {
        ApiSubscribe(ApiStrategy.getApiService().getMsgList(page, limit, type), apiObserver);
    }

    public static void getChatTokenIM(Observer<ChatResultBean> apiObserver) {
        ApiSubscribe(ApiStrategy.getApiService().getChatTokenIM(), apiObserver);
    }

    /**
     * name and credential are passed in that order as plain strings, with no check for null or
     * empty values.
     */
    public static void deleteChatIM(Observer<ChatDeleteResultBean> apiObserver, String name, String credential) {
        ApiSubscribe(ApiStrategy.getApiService().deleteChatIM(name, credential), apiObserver);
    }

    public static void serviceMobileIM(Observer<ServiceMobileResult> apiObserver, String name) {
        ApiSubscribe(ApiStrategy.getApiService().serviceMobileIM(name), apiObserver);
    }

    public static void userInfoIM(Observer<UserInfoIMResult> apiObserver, String Id) {
        // The service method called here is spelled userInfoIm, while this wrapper is userInfoIM.
        // A rename must change both names separately.
        ApiSubscribe(ApiStrategy.getApiService().userInfoIm(Id), apiObserver);
    }
}
