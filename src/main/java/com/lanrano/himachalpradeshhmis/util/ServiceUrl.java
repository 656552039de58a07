/*
 * Holds the endpoint addresses and fixed request values that the rest of the app reads, all as
 * public static strings built once when the class loads. Three base hosts come from system
 * properties with built-in defaults: the main host, the wallet host and the ABDM host. Path
 * prefixes are concatenated onto those bases, and endpoints onto the prefixes, in declaration
 * order. A caller typically appends its own query values to strings that end in "=" or "?". Any
 * property override therefore has to be in place before the class is first touched, because later
 * changes to a base do not flow into the strings already built from it.
 */
package com.lanrano.himachalpradeshhmis.util;

/**
 * Every field is a mutable static rather than a constant, so assigning one at runtime changes only
 * that field, never strings that were derived from it earlier.
 */
public class ServiceUrl {
    /**
     * The value is a standard algorithm name, in the form java.security.MessageDigest.getInstance
     * accepts.
     */
    public static String MDEncryption = "SHA-512";
    /**
     * Embedded at initialization into every URL below that adds hospCode, hCode or hosp_code
     * through it. Reassigning hospId afterwards leaves those already-built strings unchanged.
     */
    public static String hospId = "92102";
    /**
     * Read once, during class initialization. The value must end with a slash, because each
     * derived URL appends a path with no separator; a base without one would run straight into
     * "HISServices".
     */
    public static String ip = System.getProperty("hmis.ip", "https://portal.example/");
    public static String stateCode = "92";
    public static String testingMobileNo = "9000000000";
    public static Integer stateCodeReg = 12;
    public static String LatLong = "26.2390,73.0074";
    /**
     * Like every derived field, this copies the current value of ip at load time rather than
     * linking to it.
     */
    public static String snomedUl = ip + "csnoserv/api/search/search?term=";

    /**
     * Shared prefix for most endpoints in this class. The fields after it reference testurl by
     * simple name, so moving this declaration below them would be an illegal forward reference at
     * compile time.
     */
    public static String testurl = ip + "HISServices/service/";
    /**
     * The query ends with an open seat_id parameter, so the caller supplies the seat value.
     */
    public static String DoctorDeskUrl = ip + "HISDRDESK/new_opd/transaction/DoctorDeskAction.cnt?hmode=NEW1&seat_id=";
    public static String gettoken = ip + "HISRegistration/services/restful/stamppedscanner/gettoken";
    /**
     * Hospital code is fixed in the string. With a property value B for hmis.ip, this resolves to
     * B, then HISServices/service/opdDeptList/regdeptlist?hospCode=, then 92102.
     */
    public static String urldepartment = testurl + "opdDeptList/regdeptlist?hospCode=" + hospId;
    public static String urlenquiry = testurl + "consultant/consultantByDept";
    /**
     * The hospital code is built in, while labCode is left open at the end for the caller to fill.
     */
    public static String getLabsurl = testurl + "investigationtest/labtestlist?hospCode=" + hospId + "&labCode=";
    public static String tariffurl = testurl + "tariff/tariffList?hospCode=" + hospId;
    public static String getDrugAvailabilityUrl = testurl + "UserService/getDrugAvailability?hosp_code=" + hospId;
    public static String getReportList = testurl + "invService/reportList?crNo=";
    public static String getReportpdf = testurl + "invService/reportData?crNo=";
    public static String getTestDetails = testurl + "invService/testDetails?crNo=";
    /**
     * Unlike its neighbours, this address is a complete literal and does not depend on ip. Its
     * query values are all fixed here, so no caller input is appended.
     */
    public static String bloodStockurl = "https://eraktkosh.in/BLDAHIMS/eraktkoshbloodstockformp?key=YOUR_ERAKTKOSH_KEY&hospCode=280561&reqType=1";
    public static String getTestReoprtTableListurl = testurl + "invService/investigationDataList?crNo=";
    public static String getTrendsChart = testurl + "invService/paraRawData?crNo=";
    /**
     * Two parameters are joined here: hCode is filled from hospId, and crNo is left for the
     * caller.
     */
    public static String getPatentDetails = testurl + "login/patCRLogin?hCode=" + hospId + "&crNo=";
    public static String getPatDetailsScanPrescriptionurl = testurl + "UserService/getUserPatData";
    public static String getPatDetailsViewPrescriptionurl = testurl + "UserService/getUserPatDataViewPrescription";
    public static String ViewPrescriptionImageurl = testurl + "UserService/retriveImageData";
    public static String uploadPrescriptionurl = testurl + "UserService/getImageData";
    public static String checkPrescriptionStatus = testurl + "UserService/getPatDataCheckPrescription";
    public static String urlstates = testurl + "generalService/stateList";
    public static String urldistricts = testurl + "generalService/districtList?state=";
    /**
     * Only userCat is left open. Platform and appVer are fixed literals in the query.
     */
    public static String checkUpdateurl = testurl + "app/config?hospCode=" + hospId + "&platform=android&appVer=1&userCat=";
    public static String loginSalturl = testurl + "drlogin/salt";
    public static String loginCheckurl = testurl + "drlogin/checkBeforeLogin";
    public static String getHospitalUrl = testurl + "eConsultReq/teleconsultancyHospitalList";
    public static String getRegisteredPatientPreviousRegistrations = testurl + "eConsultReq/getCrNoFromMobileNo?mobileNo=";
    public static String uploadDocument = testurl + "eConsultReq/setImageAndData";
    public static String viewDocument = testurl + "eConsultReq/retriveImageData";
    public static String savePrescriptionUrl = testurl + "econsultation/savePrescription";
    /**
     * The hospCode parameter is left open here rather than taken from hospId, so the caller passes
     * the hospital code.
     */
    public static String getPastPrescription = testurl + "eConsultReq/getPastPrescription?hospCode=";
    public static String getPastWebPrescription = ip + "HISDRDESK/services/restful/patdata/digi?hosp_code=";
    /**
     * This endpoint is built under a different service path on the main host, not under testurl,
     * and already carries the hospital code.
     */
    public static String getPastWebPrescriptionNew = ip + "eSushrutEHRServices/service/hmis/get/outpatient/rx?hosp_code=" + hospId;
    public static String getDocumentStatus = testurl + "eConsultReq/getDocStatus?requestId=";
    public static String generateEpisode = testurl + "eConsultReq/generateEpisodeWithReqNo?requestId=";
    public static String teleconsultationsDepartments = testurl + "eConsultReq/getSpecialClinicsList?hospCode=";
    public static String feedbackUrl = testurl + "eConsultReq/patientFeedback";
    public static String getSlots = testurl + "eConsultReq/getSpecialClinicSlot";
    public static String bookAppointment = testurl + "eConsultReq/raiseRequestWithAppt";
    public static String getHolidayList = testurl + "econsultation/holidaylist?hospCode=";
    /**
     * The string ends at "?", so the caller supplies the entire query string, including the
     * parameter names.
     */
    public static String getUpdateDoctorMessage = testurl + "econsultation/setMessage?";
    public static String viewRequestListByPatMobNo = testurl + "eConsultReq/getRequestPatMobNo/?patMobNo=";
    public static String viewRequestListByEmployeeCode = testurl + "eConsultReq/getRequestByDocEmpNo?docEmpNo=";
    public static String updateRequestStatus = testurl + "eConsultReq/updateRequestStatus?hospCode=";
    public static String giveFeedbackUrl = testurl + "feedback/patfeedback";
    public static String viewFeedbackUrl = testurl + "feedback/ratingfeedback?hospCode=" + hospId + "&ratingID=";
    /**
     * Resolved at load like the other bases, with the property taking precedence over the default.
     */
    public static String ndhmip = System.getProperty("hmis.ndhmip", "https://ndhm.rcil.gov.in/");
    public static String updateNdhmId = testurl + "generalService/updateNdhmHealthId";
    public static String duplicateregistrationalert = testurl + "alertservice/registration?hospcode=";
    public static String duplicateappointmentalert = testurl + "alertservice/appointment?hospcode=";
    //WALLET
    public static String walletip = System.getProperty("hmis.walletip", "https://services.example/");
    public static String walleturl = walletip + "HISServices/service/";
    /**
     * The string ends with a path slash rather than a query, so the caller appends a path segment.
     */
    public static String getcurrentbalance = walleturl + "UserService/users/";
    public static String generatetxnid = walleturl + "patwalletservice/gettxnid?patwalletaccno=";
    public static String capturepaymentlog = walleturl + "patwalletservice/capturepaymentlog?txnid=";
    public static String updatepaymentlog = walleturl + "patwalletservice/updatepaymentlog?txnid=";
    public static String getpatientdetails = walleturl + "patwalletservice/getpatientdetails?crno=";
    public static String gettestlist = walleturl + "onlineBillingService/onlinebillrequest/";
    public static String gettariffdetailslist = walleturl + "onlineBillingService/onlinerequest/";
    public static String payfortest = walleturl + "patientwalletservice/updatePatWallet?hosp_code=";
    public static String downloadpdf = walleturl + "onlineBillingService/showReciept?billNo=";
    public static String getbillingtransactionhistorylist = walleturl + "onlineBillingService/transactionhistory/";
    //ABDM
    public static String abdmip = System.getProperty("hmis.abdmip", "https://services.example/");
    public static String url = abdmip + "HISServices/service/";
    public static String abdmgenerateOTP = url + "ndhmHealthIdService/generateOTP?mobileNo=";
    public static String abdmverifyOTP = url + "ndhmHealthIdService/verifyOTP?otp=";
    public static String abdmcheckExistingHealthID = url + "ndhmHealthIdService/checkExistingHealthID";
    /**
     * Although it sits among the ABDM entries, this URL is built from walleturl and follows the
     * wallet host.
     */
    public static String finalupdatepaymentlog = walleturl + "patwalletservice/finalupdatepaymentlog?txnid=";
    public static String abdmgenerateHealthId = url + "ndhmHealthIdService/generateHealthId";
    public static String abdmlinkVerifyHealthId = url + "ndhmHealthIdService/linkVerifyHealthId?healthId=";
    public static String abdmlinkGetOTP = url + "ndhmHealthIdService/linkGetOTP?authMode=";
    public static String abdmlinkConfirmOTP = url + "ndhmHealthIdService/linkConfirmOTP?healthId=";
    public static String abdmlinkConfirm = url + "ndhmHealthIdService/confirmLinking?healthId=";
    /**
     * Holds exactly the same string as abdmlinkConfirm above, so the two names resolve to one
     * endpoint.
     */
    public static String abhaLinkingStatus = url + "ndhmHealthIdService/confirmLinking?healthId=";
    public static String GetPatDetails = url + "ndhmHealthIdService/getPatDetailsPOST";
    //Aadhaar
    public static String abdmaadhaargenerateOTP = url + "ndhmHealthIdService/generateaadhaarOTP?aadhaarNo=";
    public static String abdmaadhaarverifyOTP = url + "ndhmHealthIdService/verifyaadhaarOTP?otp=";
    public static String abdmcheckAndGenerateMobileOTP = url + "ndhmHealthIdService/checkAndGenerateMobileOTP?mobile=";
    public static String abdmgenerateaadhaarHealthId = url + "ndhmHealthIdService/generateAadhaarHealthId";

    public static String appointmentDepartments = testurl + "AppointmentService/getDeptUnitList";
    public static String eRegistrationAllow = testurl + "AppointmentService/eRegistrationAllow";
    public static String shiftNameurl = testurl + "AppointmentService/getSpecialClinicSlot";
    public static String makeAppointment = testurl + "AppointmentService/bookAppointment";
    public static String getPreviousAppointmentsByCRNoUrl = testurl + "AppointmentService/getPreviousAppointmentsByCRNo";
    public static String cancelAppointmentUrl = testurl + "AppointmentService/cancelAppointment";
    public static String rescheduleappointmenturl = testurl + "AppointmentService/rescheduleAppointment";
    public static String registerurl = testurl + "genericAppointment/allotCrNo";
    public static String qrStampingUrl = testurl + "railtelUMIDService/callStampingService";
    /**
     * The trailing "?" after a fixed path segment means the caller appends the full query.
     */
    public static String qmsListUrl = testurl + "genericAppointment/getpatEpisodeDtls/2?";
    /**
     * Here modeVal is fixed to 1 and hospCode is left open, so the caller appends only the
     * hospital code.
     */
    public static String getTransactionDetails = testurl + "sbiGatewayServices/getTransactionDetails?modeVal=1&hospCode=";
    public static String insertBeforeGateway = testurl + "genericAppointment/insertBeforeGateway";
    public static String downloadTransactionReceipt = testurl + "UserService/showPGReciept?transId=";
    /**
     * Both the hospital code and the open crno parameter follow hosp_code, which is filled from
     * hospId.
     */
    public static String transactionHistory = testurl + "UserService/paymentGatewayDtls?hosp_code=" + hospId + "&crno=";
    public static String newregisterurl = testurl + "PatRegistrationService/allotCrNo";
    public static String getPatData = testurl + "notificationservice/getData";
    //e-Visit
    public static String getOldDepartmentList = testurl + "genericEvisit/getOldVisitDtl";
    public static String getNewDepartmentList = testurl + "genericEvisit/newDeptVisitDtl";
    public static String saveVisitData = testurl + "genericEvisit/saveVisit";
    public static String geteVisitRequestList = testurl + "genericEvisit/visitHistory";
    public static String confirmeVisit = testurl + "genericEvisit/confirmVisit";
    public static String showReciept = testurl + "genericEvisit/showReciept?crNo=";
    //Dashboard
    public static String getDistrictList = testurl + "mobileDashboard/distlist?user=";
    public static String getHosptialList = testurl + "mobileDashboard/hosptypelist?userlevel=";
    public static String getDashboardData = testurl + "mobileDashboard/dashboardstats?username=";
    public static String getTotalModules = testurl + "mobileDashboard/totalmodule?username=";
    /**
     * These three strings differ only in the fixed strMode value and take no caller parameter in
     * the string itself.
     */
    public static String getTop10Test = testurl + "mobileDashboard/topdata?strMode=3";
    public static String getTop10Drugs = testurl + "mobileDashboard/topdata?strMode=4";
    public static String getTop10Diagnosis = testurl + "mobileDashboard/topdata?strMode=5";
    public static String getBedStatus = testurl + "mobileDashboard/bedstatusdata?username=";
    public static String getTotalOPD = testurl + "mobileDashboard/opddata?userlevel=";
    public static String getTotalIPD = testurl + "mobileDashboard/ipddata?userlevel=";
    public static String getTotalLAB = testurl + "mobileDashboard/invdata?userlevel=";
    public static String getTotalOT = testurl + "mobileDashboard/otdata?userlevel=";
    public static String getTotalBloodBank = testurl + "mobileDashboard/bbdata?userlevel=";
    public static String getTotalScanShare = testurl + "mobileDashboard/scansharedata?userlevel=";
    public static String getTotalIssueToPatient = testurl + "mobileDashboard/drugreceiveddata?userlevel=";
    public static String getTotalPatientAttended = testurl + "mobileDashboard/attendeddata?userlevel=";
    public static String getTotalABHA = testurl + "mobileDashboard/abhadata?userlevel=";
    //Patient
    public static String getLabEnquiry = testurl + "hospinvestigationtest/labtestlist?";
    public static String getTariffEnquiry = testurl + "hosptariff/tariffList?";
    public static String getPatientLogin = testurl + "patientLogin/patlogincheck";
    public static String getStateList = testurl + "genericService/stateList";
    public static String getPatDistrictList = testurl + "genericService/districtList?state=";
    public static String getRegisterPatient = testurl + "NewRegistrationService/getCrNo";
    public static String getHospitalList = testurl + "genericService/hospitallist";
    public static String getDepartmentList = testurl + "hospopdDeptList/regdeptlist?";
    public static String getOPDEnquiry = testurl + "hospconsultant/consultantByDept";
    public static String getLabReportList = testurl + "patinvService/testDetails";
    public static String getLabReportPDF = testurl + "patinvService/reportData";
    public static String getRxViewList = testurl + "UserDataService/getUserPatData";
    /**
     * Holds the same string as getPastWebPrescription, and the caller appends the hospital code.
     */
    public static String getRxViewPDF = ip + "HISDRDESK/services/restful/patdata/digi?hosp_code=";
    public static String getNearByHospital = testurl + "genericService/nearbyhospital";
    public static String getHospitalInfo = testurl + "genericService/hospitalinfo";
}
